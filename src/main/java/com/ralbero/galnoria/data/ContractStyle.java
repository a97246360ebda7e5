/*
 * Holds the table and column name constants for two style tables, one for letter maps and one for
 * number maps. Both nested classes also inherit the _id and _count names from BaseColumns.
 */
package com.ralbero.galnoria.data;

import android.provider.BaseColumns;

/*
 * Contiene definiciones de constantes para los nombres de tablas
 * y de sus columnas
 */

public class ContractStyle {
    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private ContractStyle() {
    }

    public static class LYRICS implements BaseColumns {
        public static final String NOMBRE_TABLA = "estilosCustomizados";
        public static final String COLUMNA_NOMBRE = "nombre_";
        public static final String COLUMNA_NICK = "nick_";
        public static final String COLUMNA_MAP_MAY = "mapMay";
        public static final String COLUMNA_MAP_MIN = "mapMin";
        public static final String COLUMNA_CUSTOM = "custom";
    }

    public static class NUMBER implements BaseColumns {
        public static final String NOMBRE_TABLA = "estilosCustomizadosNUM";
        public static final String COLUMNA_EJEMPLO = "ejemplo";
        public static final String COLUMNA_MAP = "mapNum";
    }
}
