/*
 * Lets the user manage a persisted list of apps: the main screen shows the saved excluded apps,
 * and a FrameView dialog lists every launchable installed app, loaded off the main thread by
 * AppListLoader through LoaderManager id 0. Picking an app in the dialog appends it to the
 * excluded list, and tapping one in the main list removes it; each change saves the whole list
 * through CommonFunctions. Both lists are activity-owned ArrayLists that the adapters hold by
 * reference, so every mutation must be followed by an adapter notification. onCreate runs
 * initUtils before setUpViews because the views need packageManager, sessionManager and
 * commonFunctions.
 */
package com.ralbero.galnoria.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jetradar.desertplaceholder.DesertPlaceholder;
import com.ralbero.galnoria.FrameView;
import com.ralbero.galnoria.R;
import com.ralbero.galnoria.Util;
import com.ralbero.galnoria.adapters.ExcludedAppsAdapter;
import com.ralbero.galnoria.pojo.ExcludedAppModel;
import com.ralbero.galnoria.utils.CommonFunctions;
import com.example.keyboard.utils.SessionManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ExcludedActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<ArrayList<ExcludedAppModel>> {

    /**
     * Logs at error level, tagged with the class's simple name, so every trace shows up even under
     * strict log filters.
     */
    private static void log(String message) {
        Log.e(ExcludedActivity.class.getSimpleName(), message);
    }

    /**
     * Backing list of excludedAppsAdapter, shared by reference; setUpList refills it from storage
     * and every edit is persisted whole with putExcludedAppList.
     */
    private final ArrayList<ExcludedAppModel> excludedAppList = new ArrayList<>();
    /**
     * Backing list of the dialog's adapter; only onLoadFinished replaces its contents.
     */
    private final ArrayList<ExcludedAppModel> allAppsList = new ArrayList<>();

    private Context context;
    private FrameView fvAllApps;
    private DesertPlaceholder placeholder;
    private ExcludedAppsAdapter excludedAppsAdapter;

    private PackageManager packageManager;
    private CommonFunctions commonFunctions;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks portrait, so rotation never recreates the activity and the loader.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        log("onCreate");
        // Kept for toasts and the FrameView built from lambdas and helper methods.
        context = this;
        setContentView(R.layout.activity_applications);
        initUtils();
        setUpViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        log("onBackPressed");
        // Plays the reverse transition for the activity being finished.
        overridePendingTransition(R.anim.enter_inv, R.anim.sal_inv);
    }

    private void initUtils() {
        log("initUtils");
        // Opens the same "prefs3" store that StyleDetailActivity uses.
        sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
        commonFunctions = CommonFunctions.Companion.getInstance(this, sessionManager);
        packageManager = getPackageManager();
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
    }

    private void setUpViews() {
        log("setUpViews");
        final Toolbar toolbar = findViewById(R.id.toolbar);
        RecyclerView rvExcludeApps = findViewById(R.id.rv_excluded_apps);
        placeholder = findViewById(R.id.placeholder);
        FloatingActionButton fabAdd = findViewById(R.id.fab_add);
        setSupportActionBar(toolbar);
        // Both the placeholder button and the FAB open the dialog; fvAllApps is assigned by
        // setUpAllAppsDialog below, before any click can arrive.
        placeholder.setOnButtonClickListener(view -> fvAllApps.show());
        fabAdd.setOnClickListener(view -> fvAllApps.show());
        setUpAllAppsDialog();
        // On removal the item is read before it is removed so the toast can name it.
        // notifyItemRemoved animates just that row, the list is saved again, and the placeholder
        // reappears once the last app is gone.
        excludedAppsAdapter = new ExcludedAppsAdapter(this, packageManager, excludedAppList, (view, position) -> {
            ExcludedAppModel app = excludedAppList.get(position);
            Toasty.success(context, Util.getAppToast(app.getAppName(), getString(R.string.apps_removed))).show();
            excludedAppList.remove(position);
            excludedAppsAdapter.notifyItemRemoved(position);
            commonFunctions.putExcludedAppList(excludedAppList);
            placeholder.setVisibility(excludedAppList.isEmpty() ? View.VISIBLE : View.GONE);
        });
        rvExcludeApps.setAdapter(excludedAppsAdapter);
        // Must follow the adapter creation, since refreshExcludedList notifies
        // excludedAppsAdapter.
        setUpList();
        // The hint appears only on first launch: the flag defaults to true and is cleared before
        // the dialog is shown.
        if (sessionManager.getBoolean("pista_apps", true)) {
            sessionManager.putBoolean("pista_apps", false);
           showHintDialog();
        }
    }

    private void setUpAllAppsDialog() {
        log("setUpAllAppsDialog");
        fvAllApps = new FrameView(context);
        fvAllApps.putTitle(R.string.apps_new);
        // putVista returns the inflated dialog body, which holds both the list and the loading
        // view that onLoadFinished hides.
        RecyclerView rvAllApps = fvAllApps.putVista(R.layout.new_apps_box).findViewById(R.id.apps_cuadro_lista);
        rvAllApps.setHasFixedSize(false);
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // When a loader with id 0 already exists, restartLoader builds a fresh one through
        // onCreateLoader, so its cached result is dropped and the app list is read again;
        // otherwise initLoader creates it.
        Loader<Object> loader = loaderManager.getLoader(0);
        if (loader == null) {
            loaderManager.initLoader(0, null, this);
        } else {
            loaderManager.restartLoader(0, null, this);
        }
        // Duplicate picks are caught with contains, which relies on ExcludedAppModel equality. A
        // duplicate only warns and leaves the dialog open, while a new pick closes the dialog,
        // appends the app, refreshes and saves.
        rvAllApps.setAdapter(new ExcludedAppsAdapter(this, packageManager, allAppsList, (view, position) -> {
            ExcludedAppModel app = allAppsList.get(position);
            if (excludedAppList.contains(app)) {
                Toasty.warning(context, Util.getAppToast(app.getAppName(), getString(R.string.apps_existing))).show();
                return;
            }
            fvAllApps.dismiss();
            Toasty.success(context, Util.getAppToast(app.getAppName(), getString(R.string.apps_excluded))).show();
            excludedAppList.add(app);
            refreshExcludedList();
            commonFunctions.putExcludedAppList(excludedAppList);
        }));
    }

    private void setUpList() {
        log("setUpList");
        // Clearing first stops repeated calls from doubling entries.
        excludedAppList.clear();
        excludedAppList.addAll(commonFunctions.getExcludedAppList());
        refreshExcludedList();
    }

    private void refreshExcludedList() {
        log("refreshExcludedList");
        // A full refresh is used because appends and reloads change the list in more than one
        // place.
        excludedAppsAdapter.notifyDataSetChanged();
        placeholder.setVisibility(excludedAppList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showHintDialog(){
        log("showHintDialog");
        FrameView sampleDialog = new FrameView(this);
        sampleDialog.putTitle(R.string.apps_title);
        sampleDialog.putMessage(R.string.apps_info_desc);
        sampleDialog.show();
    }

    /**
     * Collects package names of apps that have a launch intent. For example, of 120 installed
     * packages, only the 40 with a launcher entry are kept.
     */
    private ArrayList<String> getInstalledAppsList() {
        ArrayList<String> pkgAppsList = new ArrayList<>();
        List<ApplicationInfo> appsInfo = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo info : appsInfo) {
            if (info.packageName != null) {
                Intent launchIntent = packageManager.getLaunchIntentForPackage(info.packageName);
                if (launchIntent != null) {
                    pkgAppsList.add(info.packageName);
                }
            }
        }
        Log.e("gfdsg", "getInstalledAppsList: " + pkgAppsList.size());
        return pkgAppsList;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        log("onOptionsItemSelected");
        // Home acts like back so the reverse transition plays; unhandled items return false to
        // keep default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.info) {
            showHintDialog();
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        log("onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @NonNull
    @Override
    public Loader<ArrayList<ExcludedAppModel>> onCreateLoader(int id, @Nullable Bundle args) {
        // The id and args are ignored because only one loader, id 0, is used.
        return new AppListLoader(this, packageManager);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<ArrayList<ExcludedAppModel>> loader, ArrayList<ExcludedAppModel> allApps) {
        // Hides the loading view, copies the result into the shared list and notifies the adapter
        // found on the dialog's RecyclerView.
        fvAllApps.findViewById(R.id.apps_cuadro_carga).setVisibility(View.GONE);
        allAppsList.clear();
        allAppsList.addAll(allApps);
        ((RecyclerView) fvAllApps.findViewById(R.id.apps_cuadro_lista)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<ArrayList<ExcludedAppModel>> loader) {
    }

    // Loads the launchable installed apps in the background and keeps the last result.
    static class AppListLoader extends AsyncTaskLoader<ArrayList<ExcludedAppModel>> {

        private final PackageManager packageManager;
        /**
         * Last delivered result, reused by onStartLoading to avoid a second scan.
         */
        private ArrayList<ExcludedAppModel> allApplications;

        AppListLoader(Context context, PackageManager packageManager) {
            super(context);
            this.packageManager = packageManager;
        }

        @Override
        public ArrayList<ExcludedAppModel> loadInBackground() {
            ArrayList<ExcludedAppModel> applicationModels = new ArrayList<>();
            @SuppressLint("QueryPermissionsNeeded")
            List<ApplicationInfo> apps = packageManager.getInstalledApplications(0);
            for (ApplicationInfo info : apps) {
                Intent launchIntent = packageManager.getLaunchIntentForPackage(info.packageName);
                if (launchIntent != null) {
                    String appName = String.valueOf(packageManager.getApplicationLabel(info));
                    if (appName != null && info.packageName != null) {
                        applicationModels.add(new ExcludedAppModel(appName, info.packageName));
                    }
                }
            }
            return applicationModels;
        }

        @Override
        protected void onStartLoading() {
            if (allApplications != null) {
                deliverResult(allApplications);
            } else {
                forceLoad();
            }
        }

        @Override
        public void deliverResult(ArrayList<ExcludedAppModel> data) {
            allApplications = data;
            super.deliverResult(data);
        }
    }

}
