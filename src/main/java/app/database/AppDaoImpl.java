/*
 * Implements the AppDao operations for words, numbers, sticker lists, sticker images and excluded
 * apps. Each method wraps its arguments in a small task object and passes it, with the shared
 * database client, to the same static call on d_2. Methods that return a value pass the flags
 * true, false and cast the returned object to their declared type. Methods that return nothing
 * pass false, true. The constructor builds the insert and update statement adapters, and the word
 * and number adapters keep a reference back to this DAO so they can reach its converter when
 * binding list-valued columns.
 */
package app.database;

import app.galnoria.callbacks.LambdaDispatcher;
import app.galnoria.callbacks.ModelInsertTask;

import com.example.keyboard.ActionHandler;
import com.google.android.play.core.appupdate.d_2;
import com.ralbero.galnoria.model.DataConverter;
import com.ralbero.galnoria.model.ExcludedAppModel;
import com.ralbero.galnoria.model.NumberModel;
import com.ralbero.galnoria.model.StickersListModel;
import com.ralbero.galnoria.model.StickersSubModel;
import com.ralbero.galnoria.model.WordModel;
import com.ralbero.galnoria.room.DatabaseClient_Impl;

import java.util.List;

import numbertasks.AllNumbersQueryTask;
import querytasks.SimpleQueryTask;

public final class AppDaoImpl implements AppDao {

    /**
     * The word and number adapters read this through their dao field when they bind. Because it is
     * a field initializer, it is already set when the constructor body creates those adapters.
     */
    public final DataConverter converter = new DataConverter();
    public final DatabaseClient_Impl database;
    public final WordInsertionAdapter wordInsertAdapter;
    public final NumberInsertionAdapter numberInsertAdapter;
    public final StickersListInsertionAdapter stickersListInsertAdapter;
    public final StickersSubInsertionAdapter stickersSubInsertAdapter;
    public final ExcludedAppInsertionAdapter excludedAppInsertAdapter;
    public final WordUpdateAdapter wordUpdateAdapter;
    public final NumberUpdateAdapter numberUpdateAdapter;


    /**
     * The client is stored before any adapter is built. Only the adapters that bind list columns
     * receive this DAO; the sticker and excluded-app adapters take nothing from it.
     */
    public AppDaoImpl(DatabaseClient_Impl database) {
        this.database = database;
        wordInsertAdapter = new WordInsertionAdapter(this);
        numberInsertAdapter = new NumberInsertionAdapter(this);
        stickersListInsertAdapter = new StickersListInsertionAdapter();
        stickersSubInsertAdapter = new StickersSubInsertionAdapter();
        excludedAppInsertAdapter = new ExcludedAppInsertionAdapter();
        wordUpdateAdapter = new WordUpdateAdapter(this);
        numberUpdateAdapter = new NumberUpdateAdapter(this);
    }


    @Override
    public final void insertStickersSub(StickersSubModel stickersSubModel) {
        // This insert uses a different task class from the other inserts, but like every write
        // here it passes false then true.
        ActionHandler handler = new ActionHandler(1, this, stickersSubModel);
        d_2.I(database, false, true, handler);
    }

    @Override
    public final List<ExcludedAppModel> getExcludedApps() {
        SimpleQueryTask task = new SimpleQueryTask(4);
        // The raw List cast is unchecked, so an element of another type only fails with
        // ClassCastException where the caller reads it.
        return (List) d_2.I(database, true, false, task);
    }

    @Override
    public final void deleteExcludedApp(int i) {
        ExcludedAppDeleteTask task = new ExcludedAppDeleteTask(i);
        d_2.I(database, false, true, task);
    }

    @Override
    public final List<WordModel> getWords() {
        LambdaDispatcher dispatcher = new LambdaDispatcher(this, 6);
        return (List) d_2.I(database, true, false, dispatcher);
    }

    @Override
    public final void deleteWord(int id) {
        // deleteNumber builds the same DeleteTask class; only the second argument differs, 0 here
        // and 1 there.
        DeleteTask task = new DeleteTask(id, 0);
        d_2.I(database, false, true, task);
    }

    @Override
    public final List<StickersSubModel> getStickersSubs(int id) {
        // StickersSubQuery also serves getStickersSubsByListId and deleteStickersList, which
        // differ only in the second argument (0 here, 1 and 2 there).
        StickersSubQuery query = new StickersSubQuery(id, 0);
        return (List) d_2.I(database, true, false, query);
    }

    @Override
    public final List<StickersListModel> getStickersLists() {
        // getStickerNames builds the same query class with 1 instead of 0.
        StickerNamesQuery query = new StickerNamesQuery(0);
        return (List) d_2.I(database, true, false, query);
    }


    @Override
    public final List<String> getStickerNames() {
        StickerNamesQuery query = new StickerNamesQuery(1);
        return (List) d_2.I(database, true, false, query);
    }


    @Override
    public final void insertExcludedApp(ExcludedAppModel excludedAppModel) {
        // Dereferencing the argument makes a null model throw NullPointerException here, before
        // any task is built or the database is reached.
        excludedAppModel.getClass();
        ModelInsertTask task = new ModelInsertTask(1, this, excludedAppModel);
        d_2.I(database, false, true, task);
    }

    @Override
    public final void insertStickersList(StickersListModel stickersListModel) {
        ModelInsertTask task = new ModelInsertTask(2, this, stickersListModel);
        d_2.I(database, false, true, task);
    }

    @Override
    public final void deleteStickersList(int id) {
        // This call is built from a query class, but it takes the write flags false, true and
        // returns nothing.
        StickersSubQuery task = new StickersSubQuery(id, 2);
        d_2.I(database, false, true, task);
    }

    @Override
    public final List<StickersSubModel> getStickersSubsByListId(int id) {
        StickersSubQuery query = new StickersSubQuery(id, 1);
        return (List) d_2.I(database, true, false, query);
    }

    @Override
    public final StickersListModel getLatestStickersList() {
        SimpleQueryTask task = new SimpleQueryTask(3);
        // This method returns a single model rather than a list. The cast throws
        // ClassCastException if another type comes back, while a null result passes through as
        // null.
        return (StickersListModel) d_2.I(database, true, false, task);
    }

    @Override
    public final List<NumberModel> getNumbers(boolean z) {
        NumbersQuery query = new NumbersQuery(this, z, 0);
        return (List) d_2.I(database, true, false, query);
    }

    @Override
    public final List<WordModel> getFilteredWords(boolean z) {
        // This reuses NumbersQuery rather than a word query, with selector 1; getNumbers passes
        // the same flag z with selector 0.
        NumbersQuery query = new NumbersQuery(this, z, 1);
        return (List) d_2.I(database, true, false, query);
    }

    @Override
    public final void updateNumber(NumberModel numberModel) {
        numberModel.getClass();
        // insertNumber builds this same task class with 0 instead of 1.
        NumberInsertTask task = new NumberInsertTask(this, numberModel, 1);
        d_2.I(database, false, true, task);
    }

    @Override
    public final List<String> getShortNames() {
        // getFullNames builds the same class with 0 instead of 1.
        WordNamesQuery query = new WordNamesQuery(1);
        return (List) d_2.I(database, true, false, query);
    }

    @Override
    public final void insertNumber(NumberModel numberModel) {
        NumberInsertTask task = new NumberInsertTask(this, numberModel, 0);
        d_2.I(database, false, true, task);
    }

    @Override
    public final void updateStickerImage(int id, long updated, String str) {
        UpdateStickerImageTask task = new UpdateStickerImageTask(id, updated, str);
        d_2.I(database, false, true, task);
    }


    @Override
    public final List<String> getFullNames() {
        WordNamesQuery query = new WordNamesQuery(0);
        return (List) d_2.I(database, true, false, query);
    }


    @Override
    public final void insertWord(WordModel wordModel) {
        wordModel.getClass();
        // The task class is shared with insertExcludedApp and insertStickersList, which pass 1 and
        // 2 where this passes 3.
        ModelInsertTask task = new ModelInsertTask(3, this, wordModel);
        d_2.I(database, false, true, task);
    }


    @Override
    public final void updateWord(WordModel wordModel) {
        // There is no getClass call here, so a null model reaches the task unchanged.
        WordInsertTask task = new WordInsertTask(0, this, wordModel);
        d_2.I(database, false, true, task);
    }


    @Override
    public final List<NumberModel> getAllNumbers() {
        AllNumbersQueryTask task = new AllNumbersQueryTask(this, 8);
        return (List) d_2.I(database, true, false, task);
    }

    @Override
    public final void deleteNumber(int n) {
        DeleteTask task = new DeleteTask(n, 1);
        d_2.I(database, false, true, task);
    }
}
