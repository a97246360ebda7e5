/*
 * Supplies the insert statement for estilosCustomizadosNUM and binds a NumberModel into its twelve
 * placeholders, in the same order as the column list. String fields are bound as text, or as NULL
 * when absent. The two list fields are turned into text by the DAO's shared converter, and the
 * favourite flag becomes an integer.
 */
package app.database;

import com.ralbero.galnoria.model.NumberModel;

import dbadapter.StatementAdapter;
import dbstatement.SqliteStatement;

public final class NumberInsertionAdapter extends StatementAdapter {

    /**
     * This field exists only so bind can reach the DAO's converter; the adapter keeps no other
     * state.
     */
    public final AppDaoImpl dao;


    public NumberInsertionAdapter(AppDaoImpl appDaoImpl) {
        super(0);
        this.dao = appDaoImpl;
    }


    @Override
    public final String createQuery() {
        // The placeholder order must match bind: position 1 is _id, positions 4 and 5 are mapNum
        // and ejemplo, and position 12 is favourite. Through nullif, an _id of 0 is inserted as
        // NULL and any other value is inserted as given.
        return "INSERT OR ABORT INTO `estilosCustomizadosNUM` (`_id`,`nick_def`,`nombre_def`,`mapNum`,`ejemplo`,`nombre_es`,`nick_es`,`nick_pt`,`nombre_pt`,`nombre_in`,`nick_in`,`favourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }


    @Override
    public final void bind(SqliteStatement sqliteStatement, Object item) {
        // Any item that is not a NumberModel throws ClassCastException.
        NumberModel numberModel = (NumberModel) item;
        sqliteStatement.bindLong(1, (long) numberModel.get_id());
        if (numberModel.getDB_COL_SHORT_NAME() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, numberModel.getDB_COL_SHORT_NAME());
        }
        if (numberModel.getDB_COL_NAME() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, numberModel.getDB_COL_NAME());
        }
        // The caps list goes to mapNum. When the converter returns null, the column gets NULL
        // instead of text.
        String fromOptionValuesList = this.dao.converter.fromOptionValuesList(numberModel.getDB_COL_NUM_CAPS());
        if (fromOptionValuesList == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, fromOptionValuesList);
        }
        // The small list goes to ejemplo, with the same null handling as mapNum.
        String fromOptionValuesList2 = this.dao.converter.fromOptionValuesList(numberModel.getDB_COL_NUM_SMALL());
        if (fromOptionValuesList2 == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, fromOptionValuesList2);
        }
        // The bind order follows the column list rather than a fixed name-then-nick pattern. For
        // es, position 6 is nombre_es and position 7 is nick_es, but for pt the nick comes first
        // at 8 and nombre_pt is at 9.
        if (numberModel.getDB_COL_NAME_ES() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, numberModel.getDB_COL_NAME_ES());
        }
        if (numberModel.getDB_COL_SHORT_NAME_ES() == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, numberModel.getDB_COL_SHORT_NAME_ES());
        }
        if (numberModel.getDB_COL_SHORT_NAME_PT() == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindString(8, numberModel.getDB_COL_SHORT_NAME_PT());
        }
        if (numberModel.getDB_COL_NAME_PT() == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, numberModel.getDB_COL_NAME_PT());
        }
        if (numberModel.getDB_COL_NAME_IN() == null) {
            sqliteStatement.bindNull(10);
        } else {
            sqliteStatement.bindString(10, numberModel.getDB_COL_NAME_IN());
        }
        if (numberModel.getDB_COL_SHORT_NAME_IN() == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, numberModel.getDB_COL_SHORT_NAME_IN());
        }
        // favourite is stored as 0/1
        sqliteStatement.bindLong(12, numberModel.getDB_COL_FAVOURITE() ? 1 : 0);
    }
}
