/*
 * Loads the images attached to the current work order and shows them in a read-only grid. The work
 * order comes either directly from the session or from the draft report on display. onCreate
 * decodes each image into a bitmap, adding it to bitmaps and its record to images in the same
 * order. onCreateView then hands bitmaps to the grid adapter, so onCreate must run first. Tapping
 * a cell uses the same position in images to open that file through a chooser.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.core.content.FileProvider;

import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.DisplayedWork;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.Image;
import com.quasanor.ksas.farming.data.database.tabledata.WorkOrder;
import com.quasanor.ksas.farming.data.database.tabledata.WorkOrdersImage;

import java.io.File;
import java.util.ArrayList;

/**
 * Photo list fragment.
 */
public class PhotoListFragment extends ThrottledFragment {

    //mime type of image
    private String mimeType = StringDecoder.lastIndexOf(-15, "");

    /**
     * Filled in step with bitmaps, so grid position i maps to the image record at index i; both
     * stay null until onCreate gets past canCreate.
     */
    private ArrayList<Image> images = null;
    private ArrayList<Bitmap> bitmaps = null;
	private final String storageDir = StringDecoder.lastIndexOf(84, "");

    /**
     * Instantiates a new Photo list fragment.
     */
    public PhotoListFragment() {
    }
    /**
     * New instance photo list fragment.
     *
     * @return the photo list fragment
     */
    public static PhotoListFragment newInstance() {
        return new PhotoListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logDebug(StringDecoder.lastIndexOf(124, ""), StringDecoder.lastIndexOf(855, ""));

	    // When canCreate refuses, the method returns before the lists are created.
	    boolean created = this.canCreate(StringDecoder.lastIndexOf(-49, ""), savedInstanceState);
	    if (!created) {
		    return;
	    }

	    DisplayedWork displayedWork = AppSession.getDisplayedWork();
	    WorkOrder workOrder;
	    // In work-order mode the displayed object is the work order itself; otherwise it is a
	    // DraftReport, whose work order is used instead.
	    if (displayedWork.getOrderReportMode() == AppSession.OrderReportMode.WORK_ORDER) {
		    workOrder = (WorkOrder)displayedWork.getObject();
	    } else {
		    workOrder = ((DraftReport)displayedWork.getObject()).getWorkOrder();
	    }

	    bitmaps   = new ArrayList<>();
	    images    = new ArrayList<>();
        for (WorkOrdersImage wi : workOrder.getImages()) {
	        if (wi.getImage() != null) {
		        // The file path is the app storage path with the image's relative path appended,
		        // so "/data/x/" plus "a.jpg" decodes "/data/x/a.jpg"; decodeFile returns null if
		        // decoding fails, and that null is still added.
		        Bitmap tempImg = BitmapFactory.decodeFile(StorageUtils.getStoragePath(getActivity().getApplicationContext()) + wi.getImage().getImagePath());
		        bitmaps.add(tempImg);
		        images.add(wi.getImage());
		        continue;
	        }
	        // an image is missing: discard what was loaded and warn the user
		    bitmaps.clear();
	        images.clear();
	        ((MainActivity)getActivity()).showAlertDialog(getString(R.string.txt_warning),
	        		getString(R.string.w045),
		            R.string.txt_btn_ok, new ContextActionCallback() {
	    			// The OK callback is empty, so pressing OK only closes the alert.
	    			@Override
	    			public void runWithContext(Context context, String... strings) throws Exception
	    			{
	    			}
	    		}, 0, null
	    	);
	        // Stops at the first missing image, leaving both lists empty so the grid shows no
	        // photos.
	        return;
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Logger.logInfo(StringDecoder.lastIndexOf(3, ""), StringDecoder.lastIndexOf(7, ""));
        // Inflated before the canCreateView check so a view is returned even when the rest of the
        // setup is skipped.
        View v = inflater.inflate(R.layout.fragment_photolist, null);
	    boolean viewCreated = canCreateView(StringDecoder.lastIndexOf(125, ""), inflater, container, savedInstanceState);
	    if (!viewCreated) {
			return v;
		}
	    MainActivity activity = (MainActivity)getActivity();
	    activity.setTitle(R.string.txt_showphoto);
	    activity.setDisplayMode(1);
	    activity.setMenuMode(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    activity.setMenuEnabled(false);
	    activity.getFragmentManager().invalidateOptionsMenu();

	    // Hides the add and OK controls, since this screen only views photos and the cancel button
	    // becomes a back button.
	    v.findViewById(R.id.photo_add_tv).setVisibility(View.GONE);
	    v.findViewById(R.id.photo_ok_btn).setVisibility(View.GONE);

        Button cancelBtn = v.findViewById(R.id.photo_cancel_btn);
        cancelBtn.setText(R.string.txt_btn_back);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
        
        // The adapter gets the same bitmaps list built in onCreate, so grid positions line up with
        // the images list.
        PhotoGridAdapter adapter = new PhotoGridAdapter(getActivity(), this.bitmaps);
        GridView gridView = v.findViewById(R.id.photo_gridview);
        gridView.setAdapter(adapter);

		String path = StorageUtils.getStoragePath(getActivity().getApplicationContext());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	
            	Logger.logInfo(StringDecoder.lastIndexOf(-8, ""), StringDecoder.lastIndexOf(36, "") + position);
            	
            	Intent intent = new Intent(StringDecoder.lastIndexOf(75, ""));
		
            	// Takes the FileProvider content URI of the storage root, appends the tapped
            	// image's relative path as text and parses the result.
            	intent.setDataAndType(
                        Uri.parse(FileProvider.getUriForFile(
                                getActivity().getApplicationContext(),
                                StringDecoder.lastIndexOf(799, ""),
                                new File(path)).toString() + "" + images.get(position).getImagePath()),
		                        mimeType);
            	// Grants the receiving app read access to the content URI so it can open the file.
            	intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            	startActivity(Intent.createChooser(intent, getString(R.string.txt_showphoto)));

            }
        });        

        return v;
    }

}
