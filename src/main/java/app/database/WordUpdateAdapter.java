/*
 * Supplies the update statement for estilosCustomizados and binds a WordModel into it. Positions 1
 * to 12 set every column in the insert adapter's order, and position 13 picks the row by _id. Both
 * positions take get_id, so the key keeps its value. The model's id decides which row changes, and
 * a row is never moved to a different key.
 */
package app.database;

import com.ralbero.galnoria.model.WordModel;

import dbadapter.StatementAdapter;
import dbstatement.SqliteStatement;

public final class WordUpdateAdapter extends StatementAdapter {

    public final AppDaoImpl dao;


    public WordUpdateAdapter(AppDaoImpl appDaoImpl) {
        super(0);
        this.dao = appDaoImpl;
    }


    @Override
    public final String createQuery() {
        // Without nullif, _id is set to the bound id even when it is 0. If no row matches the
        // WHERE clause, nothing is updated; a constraint violation aborts the statement.
        return "UPDATE OR ABORT `estilosCustomizados` SET `_id` = ?,`nick_def` = ?,`nombre_def` = ?,`mapMay` = ?,`mapMin` = ?,`nombre_es` = ?,`nick_es` = ?,`nick_pt` = ?,`nombre_pt` = ?,`nombre_in` = ?,`nick_in` = ?,`favourite` = ? WHERE `_id` = ?";
    }


    @Override
    public final void bind(SqliteStatement sqliteStatement, Object item) {
        WordModel wordModel = (WordModel) item;
        sqliteStatement.bindLong(1, (long) wordModel.get_id());
        // All columns are overwritten, so any null field on the model clears the stored value.
        if (wordModel.getDB_COL_SHORT_NAME() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, wordModel.getDB_COL_SHORT_NAME());
        }
        if (wordModel.getDB_COL_NAME() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, wordModel.getDB_COL_NAME());
        }
        // A null from the converter writes NULL into mapMay, discarding the stored alphabet list.
        String fromOptionValuesList = this.dao.converter.fromOptionValuesList(wordModel.getDB_COL_ALPHABET_CAPS());
        if (fromOptionValuesList == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, fromOptionValuesList);
        }
        // mapMin is replaced the same way from the small alphabet list.
        String fromOptionValuesList2 = this.dao.converter.fromOptionValuesList(wordModel.getDB_COL_ALPHABET_SMALL());
        if (fromOptionValuesList2 == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, fromOptionValuesList2);
        }
        if (wordModel.getDB_COL_NAME_ES() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, wordModel.getDB_COL_NAME_ES());
        }
        if (wordModel.getDB_COL_SHORT_NAME_ES() == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, wordModel.getDB_COL_SHORT_NAME_ES());
        }
        // pt binds the nick before the name, matching the SET order nick_pt then nombre_pt.
        if (wordModel.getDB_COL_SHORT_NAME_PT() == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindString(8, wordModel.getDB_COL_SHORT_NAME_PT());
        }
        if (wordModel.getDB_COL_NAME_PT() == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, wordModel.getDB_COL_NAME_PT());
        }
        if (wordModel.getDB_COL_NAME_IN() == null) {
            sqliteStatement.bindNull(10);
        } else {
            sqliteStatement.bindString(10, wordModel.getDB_COL_NAME_IN());
        }
        if (wordModel.getDB_COL_SHORT_NAME_IN() == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, wordModel.getDB_COL_SHORT_NAME_IN());
        }
        // favourite is stored as 0/1
        sqliteStatement.bindLong(12, wordModel.getDB_COL_FAVOURITE() ? 1 : 0);
        // WHERE `_id` = ?
        sqliteStatement.bindLong(13, (long) wordModel.get_id());
    }
}
