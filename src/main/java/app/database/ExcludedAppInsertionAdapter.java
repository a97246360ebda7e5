/*
 * Builds the single-row insert into excludeApps and binds an ExcludedAppModel to its five
 * placeholders in column order.
 */
package app.database;

import com.ralbero.galnoria.model.ExcludedAppModel;

import dbadapter.StatementAdapter;
import dbstatement.SqliteStatement;

public final class ExcludedAppInsertionAdapter extends StatementAdapter {
    public ExcludedAppInsertionAdapter() {
        super(0);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement with an error on a constraint violation. nullif(?, 0)
        // stores an id of 0 as NULL, while an id such as 7 stays 7.
        return "INSERT OR ABORT INTO `excludeApps` (`id`,`packageName`,`appName`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object item) {
        // Any item that is not an ExcludedAppModel throws ClassCastException.
        ExcludedAppModel excludedAppModel = (ExcludedAppModel) item;
        sqliteStatement.bindLong(1, (long) excludedAppModel.getId());
        if (excludedAppModel.getPackageName() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, excludedAppModel.getPackageName());
        }
        if (excludedAppModel.getAppName() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, excludedAppModel.getAppName());
        }
        sqliteStatement.bindLong(4, (long) excludedAppModel.getCreated());
        sqliteStatement.bindLong(5, (long) excludedAppModel.getUpdated());
    }
}
