/*
 * Holds one text style: an id, display strings and two arrays of uppercase and lowercase
 * replacement strings, plus activation and favourite state. It is Parcelable, and the parcel
 * constructor reads fields in exactly the order writeToParcel writes them. equals and compareTo
 * both judge by the id alone.
 */
package com.ralbero.galnoria;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Compares with a bare Long id rather than with another StyleInfo.
 */
public class StyleInfo implements Parcelable, Comparable<Long> {

    public long id;
    public String nick;
    public String example;
    public boolean activate;
    public String name;
    public String[] mapMay;
    public String[] mapMin;
    public boolean custom;
    /**
     * Package-private counter that starts at 0 and travels in the parcel and in toString.
     */
    int fav;


    public StyleInfo(long id, String nick, String name, String example, String[] mapMay, String[] mapMin) {

        this.id = id;
        this.nick = nick;
        this.example = example;
        this.activate = false;
        this.fav = 0;
        this.mapMay = mapMay;
        this.mapMin = mapMin;
        this.name = name;
    }


    /**
     * Uses id -1 and letter-to-itself maps; the "(?!^)" pattern splits between characters but not
     * before the first, so "ABC" becomes ["A","B","C"] with no empty first element.
     */
    public StyleInfo(String nick, String name, String example) {

        this(-1, nick, name, example, "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("(?!^)"), "abcdefghijklmnopqrstuvwxyz".split("(?!^)"));
    }


    /**
     * Concatenates the chosen map; a null array yields the literal text "null" instead of
     * throwing.
     */
    public String getMapString(boolean maysc) {

        String val = "";
        String[] tmpMap = maysc ? mapMay : mapMin;

        if (tmpMap == null) return "null";

        for (String value : tmpMap) {
            val += value;
        }
        return val;
    }

    /**
     * The custom field is neither written nor read, so it comes back false after a parcel round
     * trip.
     */
    protected StyleInfo(Parcel in) {
        id = in.readLong();
        nick = in.readString();
        name = in.readString();
        example = in.readString();
        mapMay = in.createStringArray();
        mapMin = in.createStringArray();
        activate = in.readByte() != 0;
        fav = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(nick);
        dest.writeString(name);
        dest.writeString(example);
        dest.writeStringArray(mapMay);
        dest.writeStringArray(mapMin);
        dest.writeByte((byte) (activate ? 1 : 0));
        dest.writeInt(fav);
    }


    public static final Creator<StyleInfo> CREATOR = new Creator<StyleInfo>() {
        @Override
        public StyleInfo createFromParcel(Parcel in) {
            return new StyleInfo(in);
        }

        @Override
        public StyleInfo[] newArray(int size) {
            return new StyleInfo[size];
        }
    };

    @Override
    public String toString() {
        return id + "-> " + nick + " (" + name + ")" + " fav:" + this.fav + " [" + this.getMapString(true) + "] " + "[" + this.getMapString(false) + "]";
    }


    /**
     * Two styles with the same id are equal even if every other field differs.
     */
    @Override
    public boolean equals(Object estiloInfo) {
        if (estiloInfo == null) return false;
        if (estiloInfo instanceof StyleInfo) {
            return ((StyleInfo) estiloInfo).id == this.id;
        }
        return false;
    }


    /**
     * Joins the chosen map with tabs, so a map of "A", "B" gives "A\tB".
     */
    public String getValueString(boolean may) {
        return TextUtils.join("\t", may ? mapMay : mapMin);
    }


    @Override
    public int compareTo(Long aLong) {
        // Returns the id difference cast to int, positive when this id is larger; id 5 against 3
        // gives 2.
        return (int) (this.id - aLong);
    }
}
