/*
 * Opens each main-menu screen of MainActivity under Robolectric and checks what it shows, on data
 * stored before the activity starts. setUp loads masters and work orders from the ui/ test
 * resources and stores two images with small PNG files on disk. It also sets user ui-U1, turns
 * both map layers on and copies work order ui-O1 into AppSession as the draft in use. open clicks
 * a menu item and runs the main looper for about a second so loads and map callbacks finish.
 * Dialog screens are found through shownDialog, the others in R.id.main_container.
 */
package com.quasanor.ksas;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;
import com.quasanor.ksas.activity.LoginActivity;
import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.Image;
import com.quasanor.ksas.farming.data.database.tabledata.MasterDataAll;
import com.quasanor.ksas.farming.data.database.tabledata.WorkOrder;
import com.quasanor.ksas.farming.data.database.tabledata.WorkOrdersData;
import com.quasanor.ksas.farming.view.KsasWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each screen opened from the main menu as MainActivity opens it, on farm data stored through the
 * app's own payload readers, with the draft in use built from the stored work order.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Context context;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        InnerDatabaseUtil database = InnerDatabaseUtil.getInstance(context);
        database.insertMastersData(MasterDataAll.get(resource("masters.json")));
        for (String id : new String[]{"ui-IMG1", "ui-IMG2"}) {
            Image image = new Image(id);
            // The stored path is only the file name; the PNG is written below under
            // StorageUtils.getStoragePath with the same name.
            image.setImagePath(id + ".png");
            database.putImage(image);
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            // The storage path is joined to the name by plain concatenation, so it is expected to
            // end with a separator.
            File file = new File(StorageUtils.getStoragePath(context) + id + ".png");
            // The storage directory may not exist yet, so it is created before the 4x4 PNG is
            // written.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        database.insertWorkOrderData(WorkOrdersData.get(resource("work_orders.json")));
        // ui-U1 is the user whose fields the marker map shows; the marker map test switches to
        // ui-U2, which has none.
        DeviceInfo.setUserId("ui-U1");
        // These are static fields, so every test starts with both layers shown as set here.
        MapLayerManager.markerLayerShown = true;
        MapLayerManager.extendedLayerShown = true;
        // Only work order ui-O1 is copied into the session, and the draft in use is built from it.
        for (WorkOrder workOrder : database.getWorkOrders(true, null)) {
            if (workOrder.getId().equals("ui-O1")) {
                AppSession.getInstance().copyData(workOrder);
            }
        }
        // The activity is built last, so its start-up sees the stored data and the session draft.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // AppSession is shared across tests, so it is cleared after each one.
        AppSession.clearSession();
    }

    private InputStream resource(String name) {
        // Resources are looked up under ui/ on the test classpath; a missing name gives null.
        return getClass().getClassLoader().getResourceAsStream("ui/" + name);
    }

    /** Opens a main-menu entry and lets the background loads and the map's callbacks finish. */
    private Fragment open(int menuItemId) throws InterruptedException {
        assertTrue(shadowOf(activity).clickMenuItem(menuItemId));
        // Twenty rounds of idling and 50 ms sleeps, about a second, let work on other threads post
        // back; the final idle runs what the last sleep let through.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private DialogFragment shownDialog() {
        // Returns the first DialogFragment the fragment manager holds, or null when none is shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void fieldMapDrawsTheDraftsFieldAtItsPlace() throws Exception {
        FieldMapFragment fragment = (FieldMapFragment) open(R.id.menu_open_field_map);
        Marker marker = fragment.map.getMarkers().get(0);
        assertEquals("North paddy", marker.getTitle());
        assertEquals(36.1, marker.getPosition().latitude, 1e-9);
        // The camera is centred on the draft's field, at latitude 36.1 like its marker.
        assertEquals(36.1, fragment.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals("North paddy", activity.getTitle().toString());
        assertEquals(1, fragment.map.getMarkers().size());
    }

    @Test
    public void markerMapShowsTheUsersFieldsAroundTheDraftsFieldOrWarnsWhenThereAreNone() throws Exception {
        MapFieldFragment fragment = (MapFieldFragment) open(R.id.menu_open_marker_map);
        assertEquals(2, fragment.map.getMarkers().size());
        assertEquals(36.1, fragment.map.getCameraPosition().target.latitude, 1e-9);
        // Zoom 16 and no warning dialog for a user who has fields.
        assertEquals(16.0f, fragment.map.getCameraPosition().zoom, 0f);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // ui-U2 has no fields, so reopening the map gives no markers and the w029 warning.
        DeviceInfo.setUserId("ui-U2");
        fragment = (MapFieldFragment) open(R.id.menu_open_marker_map);
        assertEquals(0, fragment.map.getMarkers().size());
        assertEquals(context.getString(R.string.w029), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void markerMapWarnsWhenTheMapSettingsHideItsMarkers() throws Exception {
        // ArgsFactory.create(false, false) is added through the navigator first; after it, the
        // marker map shows no markers and the w028 warning.
        FragmentNavigator.addFragment(ArgsFactory.create(false, false), null);
        ShadowLooper.idleMainLooper();
        MapFieldFragment fragment = (MapFieldFragment) open(R.id.menu_open_marker_map);
        assertEquals(0, fragment.map.getMarkers().size());
        assertEquals(context.getString(R.string.w028), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void navigatorKeepsWhetherThePreviousScreenWasAManagedOne() throws Exception {
        open(R.id.menu_open_work_items);
        // isSticky is true after the work items screen and false after the field map.
        assertTrue(FragmentNavigator.isSticky());
        open(R.id.menu_open_field_map);
        assertFalse(FragmentNavigator.isSticky());
    }

    @Test
    public void photoListShowsTheWorksPhotos() throws Exception {
        PhotoListFragment fragment = (PhotoListFragment) open(R.id.menu_open_photos);
        GridView grid = fragment.getView().findViewById(R.id.photo_gridview);
        // Two photos are expected, matching the two images stored in setUp, and the OK button is
        // hidden on this screen.
        assertEquals(2, grid.getAdapter().getCount());
        assertNotNull(grid.getAdapter().getItem(1));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.photo_ok_btn).getVisibility());
    }

    @Test
    public void photoEntryDoesNothingOnADraftWithoutAWorkOrder() throws Exception {
        // Clearing the session draft's work order makes the photos entry open no photo list.
        AppSession.getInstance().getDraftReport().setWorkOrder(null);
        assertFalse(open(R.id.menu_open_photos) instanceof PhotoListFragment);
    }

    @Test
    public void workItemGroupsListTheStoredGroupsAndAGroupItsWorkItems() throws Exception {
        ListView list = (ListView) open(R.id.menu_open_work_items).getView();
        // Entry 0 is the all-work-items text and the stored groups follow, so the loop below looks
        // for "Planting" from index 1.
        assertEquals(context.getString(R.string.txt_all_work_items), list.getAdapter().getItem(0));
        int planting = 1;
        while (!"Planting".equals(list.getAdapter().getItem(planting))) {
            planting++;
        }
        // with no logged-in session the choice goes to the login screen instead
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the screens started before the choice
        }
        // The same index is passed as both position and id.
        list.performItemClick(null, planting, planting);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Opening group ui-G1 directly through the navigator lists its two work items in stored
        // order.
        FragmentNavigator.addFragment(IdFormatter.format("ui-G1"), null);
        ShadowLooper.idleMainLooper();
        ListView items = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Transplanting", items.getAdapter().getItem(0));
        assertEquals("Seeding", items.getAdapter().getItem(1));
    }

    @Test
    public void webPageShowsItsErrorPageWhenLoadingFails() throws Exception {
        KsasWebView web = (KsasWebView) open(R.id.menu_open_web).getView();
        // The page starts by loading the URL built from web_mobile_base_url.
        assertEquals(KsasWebView.getUrl(context, R.string.web_mobile_base_url), shadowOf((WebView) web).getLastLoadedUrl());
        // Every method of this proxy returns false, so the request reports that it is not for the
        // main frame.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        shadowOf((WebView) web).getWebViewClient().onReceivedError(web, image, null);
        // No error page is loaded for such a request.
        assertEquals(null, shadowOf((WebView) web).getLastLoadData());
        // The older error callback, with code -2, hides the view and loads an error page as data.
        shadowOf((WebView) web).getWebViewClient().onReceivedError(web, -2, "", "");
        assertEquals(View.GONE, web.getVisibility());
        assertNotNull(shadowOf((WebView) web).getLastLoadData());
        // Finishing a page makes the view visible again.
        shadowOf((WebView) web).getWebViewClient().onPageFinished(web, "");
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void transmissionDialogShowsTheFertilizerAndItsOkDismisses() throws Exception {
        open(R.id.menu_open_transmission);
        DialogFragment dialog = shownDialog();
        View view = dialog.getView();
        assertEquals("Compound 8-8-8", ((TextView) view.findViewById(R.id.txt_value_fertilizer_name)).getText().toString());
        // The amount text is transmit_fertilizer_quantity filled with the value 30.
        assertEquals(context.getString(R.string.transmit_fertilizer_quantity, "30"),
                ((TextView) view.findViewById(R.id.txt_value_amount)).getText().toString());
        view.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        // OK removes the dialog fragment.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void transmissionEntryDoesNothingOnADraftWithoutAFertilizer() throws Exception {
        // With the session's fertilizer list emptied, the transmission entry shows no dialog.
        AppSession.getInstance().getEditDraftReportsFertilizer().clear();
        open(R.id.menu_open_transmission);
        assertEquals(null, shownDialog());
    }

    @Test
    public void planConfirmDialogShowsTheDraftsFieldAndFertilizer() throws Exception {
        open(R.id.menu_open_plan_confirm);
        DialogFragment dialog = shownDialog();
        View view = dialog.getView();
        assertEquals("North paddy", ((TextView) view.findViewById(R.id.txt_value_agrifield_name)).getText().toString());
        assertEquals("Compound 8-8-8", ((TextView) view.findViewById(R.id.txt_value_fertilizer_name)).getText().toString());
        // Cancel removes the dialog in the same way OK does on the transmission dialog.
        view.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
