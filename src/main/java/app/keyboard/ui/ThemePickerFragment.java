/*
 * Shows one of two pages of keyboard theme thumbnails, chosen by the integer argument "pos". The
 * tapped theme is saved as an int under "keyboard_theme_key" in the default SharedPreferences.
 * onCreateView inflates the page and binds only that page's marker ImageViews to fields. It then
 * reads the saved key and calls the matching show method so at most one marker is visible, and
 * each tap listener deletes a temporary image file, writes its key through the shared editor,
 * shows a message and refreshes the markers. Page 2 also launches CropImageActivity through the
 * host activity, and onViewCreated hides two containers when a purchase flag in a separate private
 * preferences file is true.
 */
package app.keyboard.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.crop.CropOptions;
import app.util.MessageHelper;
import com.telbevan.keyboard.app.free.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

/**
 * Each instance needs an arguments Bundle holding "pos". onCreateView reads the saved theme key
 * from preferences each time it builds a view, and the markers are set from that key.
 */
public class ThemePickerFragment extends Fragment {

    /**
     * Selection markers for keys 0 to 14, bound only when pos is 2 and left null on the pos 1
     * page. themeImage0 is bound to R.id.t2, so each view id number is two above the key the field
     * marks.
     */
    public ImageView themeImage0, themeImage1, themeImage2, themeImage3, themeImage4, themeImage5, themeImage6, themeImage7, themeImage8, themeImage9, themeImage10, themeImage11, themeImage12, themeImage13;
    /**
     * Markers for keys 15 to 22, bound only when pos is 1. There is no themeImage22: key 22 is
     * shown by themeImage23, so from that field on each field number is one above its key.
     */
    public ImageView themeImage14, themeImage15,themeImage16,themeImage17,themeImage18,themeImage19,themeImage20,themeImage21,themeImage23;
    /**
     * Markers for keys 23 to 26, from themeImage24 for key 23 up to themeImage27 for key 26. They
     * are bound from ids t25 to t28 on the pos 1 page.
     */
    public ImageView   themeImage24,themeImage25,themeImage26,themeImage27;
    /**
     * Created in onCreateView from the default preferences and reused by every tap listener. Each
     * put is followed by apply(), which updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public SharedPreferences.Editor editor;

    /**
     * Removes YOUR_DIR.jpg under the app-specific external directory FolderName2 if it exists, and
     * runs before every theme key is stored. It dereferences getActivity(), so the fragment must
     * be attached. The boolean returned by delete() is not checked.
     */
    public void deleteTempImage(){
        File file1 = new File(getActivity().getExternalFilesDir("FolderName2"),"YOUR_DIR.jpg");
        if (file1.exists()){
            file1.delete();
        }
    }

    // Marks the selected theme among the first page (theme keys 0-14)
    public void showThemeImage(int lastValue){
        // Hides all fifteen markers before showing at most one, so an earlier selection does not
        // stay marked. Values outside 0 to 14, such as the default -1 or a key from the other
        // page, leave every marker hidden. On the pos 1 page these fields are null, so the first
        // setVisibility throws a NullPointerException that the catch prints and swallows.
        try {
            Log.e("***Test", "last value in fun "+lastValue);
            themeImage0.setVisibility(View.GONE);
            themeImage1.setVisibility(View.GONE);
            themeImage2.setVisibility(View.GONE);
            themeImage3.setVisibility(View.GONE);
            themeImage4.setVisibility(View.GONE);
            themeImage5.setVisibility(View.GONE);
            themeImage6.setVisibility(View.GONE);
            themeImage7.setVisibility(View.GONE);
            themeImage8.setVisibility(View.GONE);
            themeImage9.setVisibility(View.GONE);
            themeImage10.setVisibility(View.GONE);
            themeImage11.setVisibility(View.GONE);
            themeImage12.setVisibility(View.GONE);
            themeImage13.setVisibility(View.GONE);
            themeImage14.setVisibility(View.GONE);

            // Example: lastValue 3 hides all fifteen markers, then reveals themeImage3, which is
            // bound to R.id.t5.
            if(lastValue == 0){
                themeImage0.setVisibility(View.VISIBLE);
            }else if(lastValue == 1){
                themeImage1.setVisibility(View.VISIBLE);
            }else if(lastValue == 2){
                themeImage2.setVisibility(View.VISIBLE);
            }else if(lastValue == 3){
                themeImage3.setVisibility(View.VISIBLE);
            }else if(lastValue == 4){
                themeImage4.setVisibility(View.VISIBLE);
            }else if(lastValue == 5){
                themeImage5.setVisibility(View.VISIBLE);
            }else if(lastValue == 6){
                themeImage6.setVisibility(View.VISIBLE);
            }else if(lastValue == 7){
                themeImage7.setVisibility(View.VISIBLE);
            }else if(lastValue == 8){
                themeImage8.setVisibility(View.VISIBLE);
            }else if(lastValue == 9){
                themeImage9.setVisibility(View.VISIBLE);
            }else if(lastValue == 10){
                themeImage10.setVisibility(View.VISIBLE);
            }else if(lastValue == 11){
                themeImage11.setVisibility(View.VISIBLE);
            }else if(lastValue == 12){
                themeImage12.setVisibility(View.VISIBLE);
            }else if(lastValue == 13){
                themeImage13.setVisibility(View.VISIBLE);
            }else if(lastValue == 14){
                themeImage14.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Marks the selected theme among the second page (theme keys 15-26)
    public void showSecondThemeImage(int lastValue){
        // Uses the same hide-then-show pattern for keys 15 to 26 across twelve markers. Unmatched
        // values, including -1 and keys 0 to 14, leave all twelve hidden. On the pos 2 page these
        // fields are null, which ends in a caught NullPointerException.
        try {
            Log.e("***Test", "last value in fun "+lastValue);
            themeImage15.setVisibility(View.GONE);
            themeImage16.setVisibility(View.GONE);
            themeImage17.setVisibility(View.GONE);
            themeImage18.setVisibility(View.GONE);
            themeImage19.setVisibility(View.GONE);
            themeImage20.setVisibility(View.GONE);
            themeImage21.setVisibility(View.GONE);
            themeImage23.setVisibility(View.GONE);
            themeImage24.setVisibility(View.GONE);
            themeImage25.setVisibility(View.GONE);
            themeImage26.setVisibility(View.GONE);
            themeImage27.setVisibility(View.GONE);

            if(lastValue == 15){
                themeImage15.setVisibility(View.VISIBLE);
            }else if(lastValue == 16){
                themeImage16.setVisibility(View.VISIBLE);
            }else if(lastValue == 17){
                themeImage17.setVisibility(View.VISIBLE);
            }else if(lastValue == 18){
                themeImage18.setVisibility(View.VISIBLE);
            }else if(lastValue == 19){
                themeImage19.setVisibility(View.VISIBLE);
            }else if(lastValue == 20){
                themeImage20.setVisibility(View.VISIBLE);
            }else if(lastValue == 21){
                themeImage21.setVisibility(View.VISIBLE);
            }else if(lastValue == 22){
                // Key 22 maps to themeImage23, which is bound to R.id.t24. Keys 23 to 26 likewise
                // map to the field numbered one higher than the key.
                themeImage23.setVisibility(View.VISIBLE);
            }else if(lastValue == 23){
                themeImage24.setVisibility(View.VISIBLE);
            }else if(lastValue == 24){
                themeImage25.setVisibility(View.VISIBLE);
            }else if(lastValue == 25){
                themeImage26.setVisibility(View.VISIBLE);
            }else if(lastValue == 26){
                themeImage27.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getArguments() must be non-null. A missing "pos" reads as 0, which matches neither
        // branch and reaches the final return null, so no view is created.
        int pos = getArguments().getInt("pos");
        // pos 1 inflates fragment_main, the page for keys 15 to 26.
        if(pos == 1)
        {
            View view = inflater.inflate(R.layout.fragment_main, container, false);

            // Binds only the second-page markers; themeImage0 to themeImage14 stay null for this
            // instance.
            themeImage15 = view.findViewById(R.id.t17);
            themeImage16 = view.findViewById(R.id.t18);
            themeImage17 =  view.findViewById(R.id.t19);
            themeImage18 =  view.findViewById(R.id.t20);
            themeImage19 =  view.findViewById(R.id.t21);
            themeImage20 =  view.findViewById(R.id.t22);
            themeImage21 =  view.findViewById(R.id.t23);
            themeImage23 =  view.findViewById(R.id.t24);
            themeImage24 =  view.findViewById(R.id.t25);
            themeImage25 =  view.findViewById(R.id.t26);
            themeImage26 =  view.findViewById(R.id.t27);
            themeImage27 =  view.findViewById(R.id.t28);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            editor = preferences.edit();
            // -1 is returned when no theme has been saved, and it matches no marker, so nothing
            // starts marked.
            int lastValue = preferences.getInt("keyboard_theme_key", -1);
            Log.e("***Test", "last value "+lastValue);
            // Applies the stored key to this page's markers before any tap. For example, a stored
            // 20 reveals themeImage20, which is bound to R.id.t22.
            showSecondThemeImage(lastValue);


            // Each listener below captures this layout and passes it to MessageHelper.showMessage
            // together with the theme_applied text.
            final RelativeLayout themeLayout = view.findViewById(R.id.activity_theme);

            // Every listener uses the same order: delete the temp file, store the key with
            // apply(), show the message, then update the markers from the same constant instead of
            // re-reading preferences. Here R.id.theme16 stores 15, and each view id stays one
            // above its key up to theme23, which stores 22.
            view.findViewById(R.id.theme16).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    // apply() returns before the disk write, so the message and marker update
                    // follow without waiting on storage.
                    editor.putInt("keyboard_theme_key", 15).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(15);
                }
            });
            view.findViewById(R.id.theme17).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 16).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(16);
                }
            });
            view.findViewById(R.id.theme18).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 17).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(17);
                }
            });
            view.findViewById(R.id.theme19).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 18).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(18);
                }
            });
            view.findViewById(R.id.theme20).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 19).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(19);
                }
            });
            view.findViewById(R.id.theme21).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 20).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(20);
                }
            });
            view.findViewById(R.id.theme22).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 21).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(21);
                }
            });

            // theme23 stores 22, which showSecondThemeImage marks with themeImage23.
            view.findViewById(R.id.theme23).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 22).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(22);
                }
            });

            // The ids skip theme24 and theme25. theme26 stores 23, so from here each id is three
            // above its key, ending with theme29 storing 26.
            view.findViewById(R.id.theme26).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 23).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(23);
                }
            });
            view.findViewById(R.id.theme27).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 24).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(24);
                }
            });
            view.findViewById(R.id.theme28).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 25).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(25);
                }
            });
            view.findViewById(R.id.theme29).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 26).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showSecondThemeImage(26);
                }
            });

            // The returned view becomes the fragment's view, and onViewCreated then runs on it.
            return view;


        }else if(pos == 2){
            // pos 2 inflates fragment_second, the page for keys 0 to 14, which also holds the crop
            // button.
            View view = inflater.inflate(R.layout.fragment_second, container, false);

            // Binds only the first-page markers; themeImage15 onward stay null for this instance.
            themeImage0 = view.findViewById(R.id.t2);
            themeImage1 = view.findViewById(R.id.t3);
            themeImage2 =  view.findViewById(R.id.t4);
            themeImage3 =  view.findViewById(R.id.t5);
            themeImage4 =  view.findViewById(R.id.t6);
            themeImage5 =  view.findViewById(R.id.t7);
            themeImage6 =  view.findViewById(R.id.t8);
            themeImage7 =  view.findViewById(R.id.t9);
            themeImage8 =  view.findViewById(R.id.t10);
            themeImage9 =  view.findViewById(R.id.t11);
            themeImage10 =  view.findViewById(R.id.t12);
            themeImage11 =  view.findViewById(R.id.t13);
            themeImage12 =  view.findViewById(R.id.t14);
            themeImage13 =  view.findViewById(R.id.t15);
            themeImage14 =  view.findViewById(R.id.t16);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            editor = preferences.edit();
            int lastValue = preferences.getInt("keyboard_theme_key", -1);
            Log.e("***Test", "last value "+lastValue);
            // A stored key from 15 to 26 leaves every marker on this page hidden, because
            // showThemeImage matches only 0 to 14.
            showThemeImage(lastValue);



            final RelativeLayout themeLayout = view.findViewById(R.id.activity_theme);

            // Opens the image cropper to pick a custom background
            view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets guidelines to ON and calls validate() on the options before they are
                    // placed in the bundle that the crop activity receives.
                    CropOptions options = new CropOptions();
                    options.guidelines = CropImageView.Guidelines.ON;
                    ComponentActivity activity = getActivity();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // The source extra is null, so this intent carries no image Uri. Only the
                    // options reach CropImageActivity, inside the bundle stored under
                    // CROP_IMAGE_EXTRA_BUNDLE.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The crop activity is started from the host activity, not the fragment, so
                    // the result with request code 203 goes to the activity's onActivityResult.
                    // getActivity() is dereferenced here, so the fragment must be attached when
                    // the button is tapped.
                    activity.startActivityForResult(intent, 203);
                }
            });


            // Uses the same order as the other page's listeners. R.id.theme1 stores key 0, and
            // each id through theme15 is one above the key it stores.
            view.findViewById(R.id.theme1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 0).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    // Refreshes the markers from the constant 0, which reveals themeImage0, bound
                    // to R.id.t2.
                    showThemeImage(0);
                }
            });

            view.findViewById(R.id.theme2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 1).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(1);

                }
            });
            view.findViewById(R.id.theme3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 2).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(2);
                }
            });
            view.findViewById(R.id.theme4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 3).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(3);
                }
            });
            view.findViewById(R.id.theme5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 4).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(4);
                }
            });
            view.findViewById(R.id.theme6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 5).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(5);
                }
            });
            view.findViewById(R.id.theme7).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 6).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(6);
                }
            });
            view.findViewById(R.id.theme8).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 7).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(7);

                }
            });

            // theme9 stores 8, which themeImage8, bound to R.id.t10, then marks.
            view.findViewById(R.id.theme9).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 8).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(8);
                }
            });

            view.findViewById(R.id.theme10).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 9).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(9);

                }
            });
            view.findViewById(R.id.theme11).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 10).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(10);
                }
            });
            view.findViewById(R.id.theme12).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();
                    editor.putInt("keyboard_theme_key", 11).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(11);
                }
            });
            view.findViewById(R.id.theme13).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 12).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(12);
                }
            });
            view.findViewById(R.id.theme14).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 13).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(13);

                }
            });
            // Last key on this page: 14 reveals themeImage14, the field bound to R.id.t16.
            view.findViewById(R.id.theme15).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteTempImage();

                    editor.putInt("keyboard_theme_key", 14).apply();
                    MessageHelper.showMessage(themeLayout,getString(R.string.theme_applied));
                    showThemeImage(14);

                }
            });

            return view;
        }
        // Reached for any pos other than 1 or 2, including 0 when the argument is missing.
        // Returning null leaves the fragment without a view, and the framework then does not call
        // onViewCreated.
        return null;
    }


    /**
     * Runs for either page once onCreateView has returned a view. It reads a boolean from the
     * private preferences file named by R.string.MY_PREF, which defaults to false when absent. If
     * the boolean is true, it hides add_container and add_container1.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences mPrefs = requireActivity().getSharedPreferences(getString(R.string.MY_PREF), Context.MODE_PRIVATE);
        boolean purchasesValue = mPrefs.getBoolean(getString(R.string.is_purchsed), false);
        if (purchasesValue){
            // Each lookup has its own try. If one container is absent from the inflated layout,
            // its null lookup throws a NullPointerException, and the separate try lets the other
            // container still be hidden.
            try {
                view. findViewById(R.id.add_container).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                view.findViewById(R.id.add_container1).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
