/*
 * Supplies the insert into the stickers table and binds a StickersListModel's id, name, created
 * and updated values to its four placeholders, in that order.
 */
package app.database;

import com.ralbero.galnoria.model.StickersListModel;

import dbadapter.StatementAdapter;
import dbstatement.SqliteStatement;

public final class StickersListInsertionAdapter extends StatementAdapter {

    public StickersListInsertionAdapter() {
        super(0);
    }


    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. OR ABORT fails the statement on a constraint
        // violation.
        return "INSERT OR ABORT INTO `stickers` (`id`,`name`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?)";
    }


    @Override
    public final void bind(SqliteStatement sqliteStatement, Object item) {
        StickersListModel stickersListModel = (StickersListModel) item;
        sqliteStatement.bindLong(1, (long) stickersListModel.getId());
        // A null name is bound as NULL instead of passing null to bindString.
        if (stickersListModel.getStickerName() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, stickersListModel.getStickerName());
        }
        sqliteStatement.bindLong(3, (long) stickersListModel.getCreated());
        sqliteStatement.bindLong(4, (long) stickersListModel.getUpdated());
    }
}
