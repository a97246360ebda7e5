/*
 * Wraps the Room DAO with app-level calls for styled words and numbers, favourites, sticker packs
 * and their images, and excluded apps. The DAO is obtained in the constructor, so every method
 * works right after construction. Word and number inserts first load every stored name and skip
 * the insert when the name is already there. The list-returning methods cast the DAO's List
 * results to ArrayList.
 */
package com.ralbero.galnoria.room

import android.content.Context
import android.util.Log

import com.ralbero.galnoria.model.ExcludedAppModel
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.model.StickersSubModel
import com.ralbero.galnoria.model.WordModel

class AppDatabase(val context: Context) {

    /**
     * Set by setup during construction, and every data call goes through it.
     */
    lateinit var blueWordDAO: BlueWordDAO
    lateinit var dataBaseCl: DatabaseClient

    init {
        setup(context)
    }


    private fun setup(context: Context) {
        dataBaseCl = DatabaseClient.invoke(context)
        blueWordDAO = DatabaseClient.invoke(context).blueWordDAO()
    }

    fun insert(wordModel: WordModel) {
        // Skips duplicates by DB_COL_NAME. For example, inserting a word named abc does nothing
        // when getAllNames() already holds abc. Each call reads every stored name.
        if (!getAllNames().contains(wordModel.DB_COL_NAME)) {
            blueWordDAO.insert(wordModel)
        }
    }

    fun insert(numberModel: NumberModel) {
        // Applies the same name check as for words, but against the numbers table.
        if (!getAllNumberNames().contains(numberModel.DB_COL_NAME)) {
            blueWordDAO.insert(numberModel)
        }
    }

    fun update(wordModel: WordModel) {
        blueWordDAO.update(wordModel)
    }

    fun update(numberModel: NumberModel){
        blueWordDAO.update(numberModel)
    }

    fun getStylishWord(): java.util.ArrayList<WordModel> {
        val list: java.util.ArrayList<WordModel>
        // An empty result gives a new empty list. Otherwise the query runs a second time and that
        // second result is cast.
        if (blueWordDAO.getStylishWord().isNotEmpty()) {
            list = blueWordDAO.getStylishWord() as java.util.ArrayList<WordModel>
        } else {
            list = java.util.ArrayList()
        }
        return list
    }

    fun getStylishNumber(): java.util.ArrayList<NumberModel> {
        return blueWordDAO.getStylishNumber() as java.util.ArrayList<NumberModel>
    }

    fun getFavAlphabets(): java.util.ArrayList<WordModel> {
        return blueWordDAO.getAlphabetsFav() as java.util.ArrayList<WordModel>
    }

    fun getFavNumber(): java.util.ArrayList<NumberModel> {
        return blueWordDAO.getNumberFav() as java.util.ArrayList<NumberModel>
    }

    //region stickers
    fun getAllStickers(): java.util.ArrayList<StickersListModel> {
        return blueWordDAO.getAllStickers() as java.util.ArrayList<StickersListModel>
    }

    fun insertStickers(stickersListModel: StickersListModel) {
        blueWordDAO.inertStickersName(stickersListModel)
    }


    fun getLastInsertStickers(): StickersListModel {
        return blueWordDAO.getLastInsertStickers()
    }

    fun insertStickerIntoMainTable(stickersSubModel: StickersSubModel) {
        blueWordDAO.insertStickerIntoMainTable(stickersSubModel)
    }

    /**
     * Returns at most four sub-stickers of pack strickerId, with the highest ST_SUB_ID first.
     */
    fun getLastFiveStickers(strickerId: Int): java.util.ArrayList<StickersSubModel> {
        return blueWordDAO.getLastFiveStickers(strickerId) as java.util.ArrayList<StickersSubModel>
    }

    fun getAllSubStickers(stickerId: Int): java.util.ArrayList<StickersSubModel> {
        return blueWordDAO.getAllSubStickers(stickerId) as java.util.ArrayList<StickersSubModel>
    }

    /**
     * Writes the new name and the updated value into ST_UPDATED for the pack whose ST_ID equals
     * id.
     */
    fun editStickerName(name: String, updated: Long, id: Int) {
        blueWordDAO.editStickerName(name, updated, id)
    }
    //endregion

    //  region delete stickers
    fun getDeleteStickerImage(id : Int){
        blueWordDAO.getDeleteStickerImages(id)
    }


    /**
     * Removes every image row of a pack, but the pack row itself is removed only by
     * getDeleteSticker.
     */
    fun getDeleteAllStickerWithInPack(id : Int){
        blueWordDAO.getDeleteAllStickerWithInPAck(id)
    }


    fun getDeleteSticker(id : Int){
        blueWordDAO.getDeleteSticker(id)
    }
    //endregion


    //region exclude app
    fun insertExludeApp(excludedAppModel: ExcludedAppModel) {
        blueWordDAO.insertExcludeApp(excludedAppModel)
    }

    fun getAllExcluded(): java.util.ArrayList<ExcludedAppModel> {
        return blueWordDAO.getAllExcludedApps() as java.util.ArrayList<ExcludedAppModel>
    }

    /**
     * Each package name appears once, because the query uses DISTINCT.
     */
    fun getAllPackageName(): java.util.ArrayList<String> {
        return blueWordDAO.getAllPackageName() as java.util.ArrayList<String>
    }

    /**
     * id is matched against the ST_NO column of exclude_app.
     */
    fun getDelete(id : Int) {
        blueWordDAO.getDeleteExclude(id)
    }
    //endregion

    fun getAllNames(): java.util.ArrayList<String> {
        return blueWordDAO.getAllAlphaName() as java.util.ArrayList<String>
    }

    fun getAllNumberNames(): java.util.ArrayList<String> {
        return blueWordDAO.getAllNumberName() as java.util.ArrayList<String>
    }

    fun log(msg: String, e: Throwable? = null) {
        // Logs at error level under the AppDataBase tag, and e may be null.
        Log.e("AppDataBase", msg, e)
    }

}
