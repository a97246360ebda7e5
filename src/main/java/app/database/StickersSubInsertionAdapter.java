/*
 * Supplies the insert into stickersImages and binds a StickersSubModel to its five placeholders:
 * id, the StickerId value, the image string, and the created and updated values.
 */
package app.database;

import com.ralbero.galnoria.model.StickersSubModel;

import dbadapter.StatementAdapter;
import dbstatement.SqliteStatement;

public final class StickersSubInsertionAdapter extends StatementAdapter {

    public StickersSubInsertionAdapter() {
        super(0);
    }


    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `stickersImages` (`id`,`StickerId`,`stickerImage`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?)";
    }


    @Override
    public final void bind(SqliteStatement sqliteStatement, Object item) {
        StickersSubModel stickersSubModel = (StickersSubModel) item;
        sqliteStatement.bindLong(1, (long) stickersSubModel.getId());
        // StickerId is bound as a plain number, so 0 is stored as 0. Only the id column goes
        // through nullif.
        sqliteStatement.bindLong(2, (long) stickersSubModel.getStickerId());
        if (stickersSubModel.getStickerImage() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, stickersSubModel.getStickerImage());
        }
        // The model's getter is named getCreate, and its value fills the created column.
        sqliteStatement.bindLong(4, (long) stickersSubModel.getCreate());
        sqliteStatement.bindLong(5, (long) stickersSubModel.getUpdated());
    }
}
