/*
 * Static helpers that turn rows of the styles database into StyleInfo objects, convert text to and
 * from a style's per-character replacement strings, build toast text with bold spans, and read
 * favorite-slot and accessibility state. getStyle queries a table by id and passes the cursor to
 * getCursorStyle, which fills the array and closes the cursor; getStyles and getStylesFavs build
 * on getStyle. getWordEmoji sends each character through getCharacterEmoji, and getWordNormal
 * undoes that mapping by string replacement. Favorites are read from the "prefs3" preferences
 * under keys QUICK+1 through QUICK+slots, with 6 slots when none is stored.
 */
package com.ralbero.galnoria;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import com.crashlytics.android.Crashlytics;
import com.ralbero.galnoria.data.StylesDBHelper;
import com.ralbero.galnoria.services.ServiceAccessibility;

import java.text.Normalizer;

public class Util {

	/**
	 * Preference keys; PREFS.PREFS is the preferences file name itself, and QUICK is a prefix that
	 * gets a 1-based slot number appended, e.g. "estiloRapido1".
	 */
	public static class PREFS{
		 public final static String LIST ="lista",LETTER_INDEX = "letraIndex", NUMBER = "numero", ACTIVATED="activado",MODE_UI ="interfaz",
		  			ACCENTS ="quitaAcentos",SLOTS = "slots",QUICK ="estiloRapido", TOSHOW = "mostrar", APPS_BLOQ = "appsBloqueadas",
		 			SPACES = "espacios", PREVIEW = "preview", CHANGE="cambio",TUTORIAL ="tutorial", ISPREMIUM = "ispremium", 
		 			ISFIRSTTIME ="isfirsttime",PREFS = "prefs3", CUS_INTRO ="customIntro", FAV_INTRO = "pista_fav_mostrada",
		 			APPS_INTRO = "pista_apps", CLICK_COUNT = "click_count", FONTS_DB_PATH="font_db_path", FONTS_DB_UPDATED_MILLIS = "font_db_updated_time",TIMESELECT="timeselect",UNLOCK="premium",TIME="tiempo";
	}
	public static class ANALYTICS{
        public static class EVENTS{
        	public final static String MAINFLOW = "mainflow", MAINFLOWDETAIL="mainflowdetail", ORIGIN= "origin",STYLE = "style", 
                APPLIED = "applied", SHOWN = "shown", SELECTED = "selected", INTEREST = "interest", CLIPBOARD = "clipboard",
                APP = "app", SLOT = "slot", LYRICS = "lyrics", SKU = "sku", PURCHASE = "purchase", PREMIUM = "premium", SHARE = "share", COPYING = "copying", EVENT = "event";
        }
        public static class PROPERTIES{
        	public final static String LIST ="list", GROOVES="grooves", MODE_UI ="interfaz", SELECTED="selected",
        			PERMISSIONS ="permission", CUSTOMS = "customs", ACTIVATED="activate",
                    SPACES = "spaces", TIME = "weather";
        }
	}
	public final static int NOTIFICATION_ID = 8;
	public final static String CHANNEL_ID = "my_channel_01";
    public final static String SEPARATOR ="\t";

	
	/**
	 * Sizes the array to the row count and stores each row at its cursor position, so the array
	 * keeps the query's row order; an empty cursor gives an empty array. The cursor is closed
	 * here, so callers must not use it afterwards.
	 */
	public static StyleInfo[] getCursorStyle(Context context, Cursor c, boolean letras){
		int cursorSize = c.getCount();
		
		StyleInfo[] styles = new StyleInfo[cursorSize];
		
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()){
			long id = c.getLong(c.getColumnIndex("_id"));
			
			boolean custom = false;

			if (letras && c.getInt(c.getColumnIndex("custom")) == 1) {
				custom = true;
			}
			
			// custom styles only store their names under the default language
			String idi = custom ? "def" : context.getString(R.string.language);

            Crashlytics.log("getCursorStyle() -> id:"+id+" custom?"+custom+" idi:"+idi+" cursorSize:"+c.getCount()+" cursorPosi:"+c.getPosition());

			// Column names carry a language suffix, e.g. "nick_def" for custom rows.
			String nickTemp = c.getString(c.getColumnIndex("nick_"+idi));

			String nameTemp = c.getString(c.getColumnIndex("nombre_"+idi));


			StyleInfo styleInfo;



			if (letras) {
				// Maps are tab-separated; index 0 is the replacement for 'A' (mapMay) or 'a'
				// (mapMin), matching the offsets used in getCharacterEmoji.
				String[] mapMayAux =c.getString(c.getColumnIndex("mapMay")).split(SEPARATOR);

				String[] mapMinAux = c.getString(c.getColumnIndex("mapMin")).split(SEPARATOR);

				styleInfo = new StyleInfo(id, nickTemp, nameTemp, null, mapMayAux, mapMinAux);
				styleInfo.custom = (c.getInt(c.getColumnIndex("custom")) == 1) ? true : false;

			} else {
				String[] mapNumAux = c.getString(c.getColumnIndex("mapNum")).split(SEPARATOR);

				String example = c.getString(c.getColumnIndex("ejemplo"));

				// Number styles keep their digit map in the mapMay slot with mapMin null, which is
				// why getWordEmoji and getWordNormal read digits from mapMay.
				styleInfo = new StyleInfo(id, nickTemp, nameTemp, example, mapNumAux, null);
			}
			
			
			styles[c.getPosition()] = styleInfo;
		}
		
		c.close();
		
		return styles;
	}

	public static CharSequence getNameStyleToast(Context context, String nameStyle) {
		String txt = context.getText(R.string.select_forward) +nameStyle+ context.getText(R.string.select_behind);
		Spannable spannable = new SpannableString(txt);
		
		// The "def" branch bolds from the start up to the first "style" in the composed text and
		// so relies on that word being present; other languages bold the span between the first
		// and last space.
		if (context.getString(R.string.language).equals("def")) {
			spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, txt.toString().indexOf("style"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), txt.toString().indexOf(" "), txt.toString().lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}


    public static CharSequence getAppToast(String name_app, String mensaje) {
        String txt = name_app+" "+mensaje;
        Spannable spannable = new SpannableString(txt);


        // Only the app-name prefix is bolded; the message after the space stays plain.
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, name_app.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
	
	public static String getWordEmoji(String word, StyleInfo letrasInfo, StyleInfo numeroInfo, int espacios, boolean quitarAcentos){
		String emoji = "";
		

		
		if (quitarAcentos){
			// NFKD splits accented letters into a base letter plus combining marks in
			// U+0300–U+036F, which are removed; "é" becomes "e" and can then hit the a–z map.
			word = Normalizer.normalize(word, Normalizer.Form.NFKD).replaceAll("[\u0300-\u036F]", "");
		}
		
		String[] mayStyleNumber = (numeroInfo == null) ? null : numeroInfo.mapMay;
		String[] mayStyleLetras = (letrasInfo == null) ? null : letrasInfo.mapMay;
		String[] minStyleLetras = (letrasInfo == null) ? null : letrasInfo.mapMin;


		// Characters with no mapping, or whose map is null, pass through unchanged.
		for (char c : word.toCharArray()){
	
			
			emoji += getCharacterEmoji(c, mayStyleLetras, minStyleLetras, mayStyleNumber, espacios);
		}
		
		return emoji;
		
	}
	
	/**
	 * Only ASCII ranges are mapped, by offset: 'c' gives minStyleLetras[2] and '7' gives
	 * mayStyleNumber[7]. With espacios 3, a space becomes three spaces; with espacios 0 or 1 it
	 * stays one space.
	 */
	public static String getCharacterEmoji(char letra, String[] mayStyleLetras, String[] minStyleLetras, String[] mayStyleNumber, int espacios){
		if (minStyleLetras != null && 'a' <= letra && letra <= 'z'){
			int val = letra - 'a';
			
			return minStyleLetras[val];
			
		} else if (mayStyleLetras != null && 'A' <= letra && letra <= 'Z'){
			int val = letra - 'A';
			
			return mayStyleLetras[val];
			
		} else if (mayStyleNumber != null && '0' <= letra && letra <= '9'){
			int val = letra - '0';
			
			
			return mayStyleNumber[val];
			
		} else if (letra == ' ' && espacios > 1){
			StringBuilder stb = new StringBuilder(espacios);
			
			for (int j = 0; j < espacios; j++){
				stb.append(" ");
			}
			
			return stb.toString();
			
		} else {
			return letra + "";
		}
	}
	
	/**
	 * Rows come back in database order, not in the order of ids, so callers that need slot order
	 * must rearrange them. The database is closed only after getCursorStyle has read and closed
	 * the cursor.
	 */
	public static StyleInfo[] getStyle(Context context, boolean letras, long...ids){
		String tabla = letras? "estilosCustomizados" : "estilosCustomizadosNUM";
		SQLiteDatabase db = StylesDBHelper.getInstance(context).getReadableDatabase();
		

		
		StyleInfo[] styleInfos = getCursorStyle(context, db.query(tabla, null, "_id IN "+toString(ids), null, null, null, null),letras);

		db.close();
		
		return styleInfos;
	} 
	
	// builds the "( id1,id2,...)" list for an SQL IN clause
	private static String toString(long...ids){
		String temp = "( ";
		for (int i = 0; i < ids.length-1;i++){
			temp += ids[i]+",";
		}
		temp +=ids[ids.length-1]+")";
	
		return temp;
	}
	
	public static StyleInfo getStyles(Context context, boolean letras, long id){
		StyleInfo[] styles = getStyle(context,letras,id);
		// Null means no row has that id.
		return styles.length == 0 ? null : styles[0];
	}
	
	/**
	 * Converts with the display density and truncates; 16 dp at density 2.0 gives 32 px.
	 */
	public static int pixelesDeDP(Context con, int dp) {
		Resources r = con.getResources();
		float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, r.getDisplayMetrics());
		return (int) value;
	}
	
	public static long firstFavSelected(Context context){
		SharedPreferences prefs = context.getSharedPreferences(PREFS.PREFS, Context.MODE_PRIVATE);
		int slots = prefs.getInt(PREFS.SLOTS, 6);
		long id;
		
		// Slots are scanned from 1 upward and the first positive id wins; 0 is both the default
		// and the "no style" return.
		for (int i = 1; i <= slots;i++){
			id = prefs.getLong(PREFS.QUICK+i, 0);
			
			if (id > 0){
				return id;
			}
		}
		return 0;
		
	}
	
	public static StyleInfo[] getStylesFavs(Context con){
		SharedPreferences prefs = con.getSharedPreferences(PREFS.PREFS, Context.MODE_PRIVATE);
		int cantidad = prefs.getInt(PREFS.SLOTS, 6);
		
		
		long[] idsFavs = new long[cantidad];
		
		for (int i = 0; i < idsFavs.length; i++){
			// Empty slots give id 0, which goes into the IN clause but does not match a style, so
			// that slot stays null in the result.
			idsFavs[i] = prefs.getLong(PREFS.QUICK+(i+1), 0);
		}
		
		StyleInfo[] styles = getStyle(con,true,idsFavs);
        
        StyleInfo[] styleTemps = new StyleInfo[cantidad];
        
        for (StyleInfo st : styles){
            // indexOf returns only the first matching slot, so when the same id is stored in two
            // slots, only the earlier slot is filled.
            int temp = indexOf(idsFavs, st.id);
            
            if (temp > -1){
                styleTemps[temp] =st;
            }
        }
		return styleTemps;
	}

	public static StyleInfo[] getOnlyStylesFavs(Context context, StyleInfo[] styleInfoList) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS.PREFS, Context.MODE_PRIVATE);
		int slots = prefs.getInt(PREFS.SLOTS, 6);


		StyleInfo[] styleFavs = new StyleInfo[slots];

		for (int i = 0; i < slots; i++){
			// Resolves slots against an already loaded list instead of the database; every entry
			// of styleInfoList must be non-null, because getStyleById reads each one's id.
			styleFavs[i] = getStyleById(styleInfoList, (int)prefs.getLong(PREFS.QUICK+(i+1), 0));
		}

		return styleFavs;
	}
	
	public static int indexOf(long[] arr, long val){
		for (int i = 0; i < arr.length; i++){
			if (arr[i] == val) return i;
		}
		return -1;
	}

	private static StyleInfo getStyleById(StyleInfo[] styleInfoList, long id) {
		for (StyleInfo styleInfo: styleInfoList){
			if (styleInfo.id == id) return styleInfo;
		}

		return null;
	}

	/**
	 * Null entries stay null; any non-null entry must really be a StyleInfo, otherwise the cast
	 * throws ClassCastException.
	 */
	public static StyleInfo[] getParcelableStyles(Parcelable[] parcelables) {
		StyleInfo[] styles = new StyleInfo[parcelables.length];

		for (int i = 0; i < parcelables.length; i++){
			if (parcelables[i] != null)
				styles[i] = (StyleInfo) parcelables[i];
		}

		return styles;
	}
	

	public static boolean permissionAccessibility(Context context) {
		// Below API 23 this always reports the service as not enabled.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return false;
		}
		int accessibilityEnabled = 0;
		final String service = context.getPackageName() + "/" + ServiceAccessibility.class.getCanonicalName();

		try {
			accessibilityEnabled = Settings.Secure.getInt(
					context.getApplicationContext().getContentResolver(),
					Settings.Secure.ACCESSIBILITY_ENABLED);
		} catch (Settings.SettingNotFoundException e) {
			// A missing setting is logged and treated as accessibility off.
			Crashlytics.logException(e);
		}

		if (accessibilityEnabled == 1) {
			String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

			if (settingValue == null) return false;

			// The setting lists enabled services as "package/class" entries joined by colons; each
			// one is compared, ignoring case, with this app's ServiceAccessibility name.
			String[] TextUtilssplit = settingValue.split("([:])+");

			for (String sub : TextUtilssplit) {
				if (sub.equalsIgnoreCase(service)) {
					return true;
				}
			}
		}

		return false;
	}

	public static String getWordNormal(String word, StyleInfo styleLetras, StyleInfo styleNum, int espacios) {
		if (word == null) return "";
		if (styleLetras == null) return word;
		
		if (espacios > 1){
			// Each replace pass shrinks runs of spaces, and two passes reduce a run of four spaces
			// (what espacios 4 makes from one space) to a single space: four become two, then one.
			word = word.replace("  ", " ").replace("  ", " ");
		}
		
		String mayStyleLetras, minStyleLetras;
		
		for (int i = 0; i < styleLetras.mapMay.length; i++){
			mayStyleLetras = styleLetras.mapMay[i];
			minStyleLetras = styleLetras.mapMin[i];
			// For index i, the styled uppercase and lowercase strings are replaced by 'A'+i and
			// 'a'+i; e.g. at i = 2 they become "C" and "c". Uppercase is handled first at each
			// index.
			word = word.replace(mayStyleLetras,String.valueOf((char)('A'+i)));
			word = word.replace(minStyleLetras, String.valueOf((char)('a'+i)));
		}
		
		if (styleNum != null){
			// Assumes the number style's map has at least ten entries, one per digit.
			for (int i = 0; i < 10; i ++){
				word = word.replace(styleNum.mapMay[i], i + "");
			}
		}
		return word;
	}

	public static String getNameAplication(String package_name, PackageManager packageM) {
		String name = "";

		try{
			name = packageM.getApplicationLabel(packageM.getApplicationInfo(package_name, 0)).toString();
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package is logged and an empty name is returned.
			Crashlytics.logException(e);
		}
		return name;
	}
	

}
