/*
 * Declares the Room queries behind the database wrapper, covering words, numbers, sticker packs in
 * ST_NAMES with their images in STICKI_WORDS, and excluded apps. Room generates the
 * implementation, and no method is suspend or observable, so every call blocks. Inserts use
 * IGNORE, so a row whose key conflicts with an existing one is dropped without an error.
 */
package com.ralbero.galnoria.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ralbero.galnoria.model.ExcludedAppModel
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.model.StickersSubModel
import com.ralbero.galnoria.model.WordModel

@Dao
abstract interface BlueWordDAO {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(task: WordModel)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(task: NumberModel)

    @Update
    fun update(task: WordModel)

    @Update
    fun update(task: NumberModel)

    /**
     * fav defaults to true, and Room binds a Boolean as 1 or 0, so by default this selects rows
     * whose DB_COL_VISIBILITY is 1.
     */
    @Query("SELECT * FROM words WHERE DB_COL_VISIBILITY = :fav")
    fun getAlphabetsFav(fav: Boolean = true): List<WordModel>

    @Query("SELECT * FROM words WHERE DB_COL_IS_STYLISH = 1")
    fun getStylishWord(): List<WordModel>

    @Query("SELECT * FROM numbers WHERE DB_COL_IS_STYLISH = 1")
    fun getStylishNumber(): List<NumberModel>

    @Query("SELECT * FROM numbers WHERE DB_COL_VISIBILITY = :fav")
    fun getNumberFav(fav: Boolean = true): List<NumberModel>

    @Delete
    fun delete(task: WordModel)

    @Query("SELECT * FROM ST_NAMES")
    fun getAllStickers(): List<StickersListModel>


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun inertStickersName(stickersListModel: StickersListModel)

    /**
     * Treats the highest ST_ID as the newest pack, which lets callers read the id of a pack just
     * inserted.
     */
    @Query("SELECT * FROM ST_NAMES ORDER BY ST_ID DESC LIMIT 1")
    fun getLastInsertStickers(): StickersListModel

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStickerIntoMainTable(stickersSubModel: StickersSubModel)

    /**
     * LIMIT 4 returns at most four rows, with the newest ST_SUB_ID first.
     */
    @Query("select * from STICKI_WORDS where ST_NAME_ID=:strickerId ORDER BY ST_SUB_ID DESC LIMIT 4")
    fun getLastFiveStickers(strickerId: Int): List<StickersSubModel>

    @Query("select * from STICKI_WORDS where ST_NAME_ID=:stickerId ORDER BY ST_SUB_ID DESC ")
    fun getAllSubStickers(stickerId: Int): List<StickersSubModel>

    /**
     * Changes only the name and timestamp columns and leaves the other pack fields as they are.
     */
    @Query("update ST_NAMES set ST_NAME =:name, ST_UPDATED = :updated where ST_ID=:id")
    fun editStickerName(name: String, updated: Long, id: Int)

    @Query("SELECT DISTINCT(ST_PACKAGE) from exclude_app")
    fun getAllPackageName(): List<String>

    @Query("SELECT DISTINCT(DB_COL_NAME) FROM WORDS")
    fun getAllAlphaName(): List<String>

    @Query("SELECT DISTINCT(DB_COL_NAME) FROM NUMBERS")
    fun getAllNumberName(): List<String>

    //region insert exclude app
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertExcludeApp(excludedAppModel: ExcludedAppModel)
    //endregion

    @Query("select * from exclude_app")
    fun getAllExcludedApps(): List<ExcludedAppModel>

    //region delete stickers from folders
    @Query("delete from STICKI_WORDS where ST_NAME_ID=:id")
    fun getDeleteAllStickerWithInPAck(id: Int)

    /**
     * Removes just the pack row. Its STICKI_WORDS rows need the separate ST_NAME_ID delete.
     */
    @Query("delete from ST_NAMES where ST_ID =:id")
    fun getDeleteSticker(id:Int)

    /**
     * Deletes a single image by its own ST_SUB_ID rather than by pack.
     */
    @Query("delete from STICKI_WORDS where ST_SUB_ID=:id")
    fun getDeleteStickerImages(id: Int)
    //endregion

    @Query("delete from exclude_app where ST_NO=:id")
    fun getDeleteExclude(id: Int)

}
