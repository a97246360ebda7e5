package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.slider.RangeSlider;
import com.ralbero.galnoria.activities.CroppedResultActivity;
import com.ralbero.galnoria.activities.CustomCropActivity;
import com.ralbero.galnoria.activities.StickerActivity;
import com.ralbero.galnoria.activities.TextStickerActivity;
import com.ralbero.galnoria.model.StickersListModel;
import com.ralbero.galnoria.model.StickersSubModel;
import com.ralbero.galnoria.room.AppDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sticker packs, the crop screen, the text sticker and the pack screen, from the stickers tab on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    private Application app;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private File image(String name, int color) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The app's database, read off the main thread as the app does. */
    private <T> T db(java.util.function.Function<AppDatabase, T> read) {
        return Screens.offMain(() -> read.apply(new AppDatabase(app)));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.idle(100);
        return activity;
    }

    private Intent next(Class<?> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The result screen saves the image it shows, then closes. */
    private void saveResult(Intent intent) throws Exception {
        CroppedResultActivity result = start(CroppedResultActivity.class, intent);
        result.findViewById(R.id.imgSave).performClick();
        Screens.until(result::isFinishing);
    }

    /** Each control carries its word and lies beside the image, not on it. */
    private static void besideTheImage(Activity screen, int image, int... controls) {
        Rect picture = Screens.bounds(screen.findViewById(image));
        for (int id : controls) {
            View control = screen.findViewById(id);
            assertTrue(control.isShown() && control.getWidth() > 0);
            assertFalse(Screens.wordOn(control).isEmpty());
            assertFalse(Rect.intersects(picture, Screens.bounds(control)));
        }
    }

    /** The most opaque pixel of a bitmap. */
    private static int maxAlpha(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int max = 0;
        for (int pixel : pixels) max = Math.max(max, Color.alpha(pixel));
        return max;
    }

    private StickerActivity openPack(StickersListModel pack) {
        return start(StickerActivity.class, new Intent(app, StickerActivity.class).putExtra("stickerId", pack));
    }

    private StickersListModel savedPack() throws Exception {
        File picked = image("one.png", Color.RED);
        CustomCropActivity crop = start(CustomCropActivity.class, new Intent(app, CustomCropActivity.class).putExtra("uri", picked.getPath()).putExtra("id", 0));
        Screens.until(() -> crop.getBitmap() != null);
        crop.findViewById(R.id.imgSave).performClick();
        saveResult(next(CroppedResultActivity.class));
        return db(AppDatabase::getAllStickers).get(0);
    }

    @Test
    public void galleryImageIsCroppedIntoMyStickersAndASecondGoesIntoTheSamePack() throws Exception {
        com.ralbero.galnoria.activities.MainActivity tabs = (com.ralbero.galnoria.activities.MainActivity) Screens.fromKotlinStart(false);
        ((ViewPager) tabs.findViewById(R.id.viewPager)).setCurrentItem(3);
        Screens.until(() -> tabs.findViewById(R.id.imgStickers).isShown());
        tabs.findViewById(R.id.imgStickers).performClick();
        Screens.idle(100);
        tabs.getBottomSheetDialog().getDialog().findViewById(R.id.clGallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(tabs).getNextStartedActivityForResult();
        shadowOf(tabs).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("picked.png", Color.RED))));
        CustomCropActivity crop = start(CustomCropActivity.class, next(CustomCropActivity.class));
        shadowOf(app).clearNextStartedActivities(); // the gallery's own start
        Screens.until(() -> crop.getBitmap() != null);
        besideTheImage(crop, R.id.edit_layout, R.id.imgClose, R.id.imgCrop, R.id.imgCircle, R.id.imgFlipHori, R.id.imgFlipVer, R.id.imgRotate, R.id.imgSave);
        crop.findViewById(R.id.imgCrop).performClick();
        crop.findViewById(R.id.imgCircle).performClick();
        crop.findViewById(R.id.imgFlipHori).performClick();
        Screens.idle(100);
        crop.findViewById(R.id.imgSave).performClick();
        Screens.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Bitmap oval = CroppedResultActivity.resultBitmap;
        assertTrue(Color.red(oval.getPixel(oval.getWidth() / 2, oval.getHeight() / 2)) > 240);
        assertEquals(0, Color.alpha(oval.getPixel(0, 0)));
        CroppedResultActivity result = start(CroppedResultActivity.class, next(CroppedResultActivity.class));
        besideTheImage(result, R.id.imgFullImage, R.id.imgClose, R.id.imgSave);
        result.findViewById(R.id.imgSave).performClick();
        Screens.until(result::isFinishing);
        assertTrue(crop.isFinishing());

        RecyclerView packs = tabs.findViewById(R.id.recyclerStickers);
        Screens.until(() -> packs.getAdapter().getItemCount() == 1);
        Screens.layOut(packs);
        assertEquals("My Stickers", ((TextView) packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtMyStickers)).getText().toString());
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        StickerActivity pack = start(StickerActivity.class, next(StickerActivity.class));

        pack.findViewById(R.id.addTextButton).performClick();
        Screens.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.clGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pack).getNextStartedActivityForResult();
        shadowOf(pack).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("second.png", Color.BLUE))));
        Intent toCrop = next(CustomCropActivity.class);
        CustomCropActivity second = start(CustomCropActivity.class, toCrop);
        Screens.until(() -> second.getBitmap() != null);
        second.findViewById(R.id.imgSave).performClick();
        saveResult(next(CroppedResultActivity.class));

        List<StickersListModel> all = db(AppDatabase::getAllStickers);
        assertEquals(1, all.size());
        assertEquals(2, db(d -> d.getAllSubStickers(all.get(0).getId())).size());
    }

    @Test
    public void textStickerTakesFontColourSizeAndAlphaAndIsSavedIntoThePack() throws Exception {
        StickerActivity pack = openPack(savedPack());
        pack.findViewById(R.id.addTextButton).performClick();
        Screens.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.clText).performClick();
        Intent open = next(TextStickerActivity.class);
        assertEquals(pack.getSticker().getId(), open.getIntExtra("id", -1));
        TextStickerActivity text = start(TextStickerActivity.class, open);
        EditText typed = text.findViewById(R.id.stickerEditText);
        typed.setText("Hi!");
        RecyclerView fonts = text.findViewById(R.id.fontsPane);
        Screens.layOut(fonts);
        android.graphics.Typeface before = typed.getTypeface();
        fonts.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(before != typed.getTypeface());
        RecyclerView colours = text.findViewById(R.id.colorsList);
        Screens.layOut(colours);
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        Screens.layOut(colours);
        int colour = ((com.ralbero.galnoria.adapter.ColorsAdapter) colours.getAdapter()).getColorList().get(3);
        assertEquals(colour, typed.getCurrentTextColor());
        ((RangeSlider) text.findViewById(R.id.textSizeSlider)).setValues(40f);
        ((RangeSlider) text.findViewById(R.id.alphaSlider)).setValues(0.5f);
        assertEquals(0.5f, typed.getAlpha(), 0.001f);
        assertEquals(40f * app.getResources().getDisplayMetrics().scaledDensity, typed.getTextSize(), 0.5f);
        assertEquals(app.getString(R.string.ks_colour), Screens.wordOn(text.findViewById(R.id.colorButton)));

        // the sticker is the text as it shows: without the hint, at the chosen opacity
        typed.setText("");
        text.findViewById(R.id.saveButton).performClick();
        assertEquals(0, maxAlpha(CroppedResultActivity.resultBitmap));
        next(CroppedResultActivity.class);
        typed.setText("Hi!");
        text.findViewById(R.id.saveButton).performClick();
        int alpha = maxAlpha(CroppedResultActivity.resultBitmap);
        assertTrue(alpha > 0 && alpha <= 128);
        saveResult(next(CroppedResultActivity.class));
        assertTrue(text.isFinishing());
        assertEquals(2, db(d -> d.getAllSubStickers(pack.getSticker().getId())).size());
    }

    @Test
    public void packIsRenamedAndItsStickerPreviewedSharedAndDeletedWithThePack() throws Exception {
        StickersListModel saved = savedPack();
        StickerActivity pack = openPack(saved);
        pack.findViewById(R.id.stickerListDialogButton).performClick();
        Screens.idle(100);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.edtStickers);
        name.setText("  ");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtSave).performClick();
        assertEquals("Please fill sticker pack name", ShadowToast.getTextOfLatestToast());
        name.setText("Cats");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtSave).performClick();
        Screens.until(() -> ((TextView) pack.findViewById(R.id.stickerName)).getText().toString().equals("Cats"));
        assertEquals("Cats", db(AppDatabase::getAllStickers).get(0).getStickerName());

        RecyclerView stickers = pack.findViewById(R.id.stickerList);
        Screens.layOut(stickers);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.clShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        StickersSubModel sticker = db(d -> d.getAllSubStickers(saved.getId())).get(0);
        assertEquals(Uri.parse(sticker.getStickerImage()), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(Uri.parse(sticker.getStickerImage()).getPath()).isFile());

        Screens.idle(100);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.clDelete).performClick();
        Screens.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Screens.until(pack::isFinishing);
        assertTrue(db(AppDatabase::getAllStickers).isEmpty());
    }

    @Test
    public void renameAndPreviewSheetsOpenWhileThePackScreenIsRecreatedCloseAndOpenAgain() throws Exception {
        ActivityController<StickerActivity> screen = Robolectric.buildActivity(StickerActivity.class,
                new Intent(app, StickerActivity.class).putExtra("stickerId", savedPack())).setup();
        Screens.idle(100);
        screen.get().findViewById(R.id.stickerListDialogButton).performClick();
        Screens.idle(100);
        screen.recreate();
        Screens.idle(100);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("EditStickerNameDialog"));
        RecyclerView stickers = screen.get().findViewById(R.id.stickerList);
        Screens.layOut(stickers);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(100);
        screen.recreate();
        Screens.idle(100);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("StickerPreviewDialog"));
        screen.get().findViewById(R.id.stickerListDialogButton).performClick();
        Screens.idle(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtStickers)).setText("Dogs");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtSave).performClick();
        Screens.until(() -> "Dogs".equals(db(AppDatabase::getAllStickers).get(0).getStickerName()));
    }

    @Test
    public void wholePackIsDeletedFromItsScreen() throws Exception {
        StickerActivity pack = openPack(savedPack());
        pack.findViewById(R.id.closeButton).performClick();
        Screens.idle(100);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.readable(ask);
        assertEquals(app.getString(R.string.kst_delete_pack_question), ((TextView) ask.findViewById(R.id.txtAreYou)).getText().toString());
        View cancel = ask.findViewById(R.id.txtCancel);
        View confirm = ask.findViewById(R.id.txtConfirm);
        assertFalse(Screens.wordOn(cancel).isEmpty() || Screens.wordOn(confirm).isEmpty() || Rect.intersects(Screens.bounds(cancel), Screens.bounds(confirm)));
        cancel.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pack.findViewById(R.id.closeButton).performClick();
        Screens.idle(100);
        confirm.performClick();
        Screens.until(pack::isFinishing);
        assertTrue(db(AppDatabase::getAllStickers).isEmpty());
        assertTrue(db(d -> d.getAllSubStickers(pack.getSticker().getId())).isEmpty());
    }
}
