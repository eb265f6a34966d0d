/*
 * Shared pickers for profile screens. A bottom sheet writes the chosen sex label into the given
 * row, and a date dialog writes a formatted birthday. A photo sheet launches the camera or the
 * gallery for a result. The calling activity must forward its own onActivityResult to
 * onActivityResult here, which uses the two request codes to put the returned image into a target
 * view.
 */
package com.ixdetor.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.base.library.dialog.BottomDialog;
import com.base.library.widget.ItemMenuView;
import com.ixdetor.R;
import com.ixdetor.databinding.PhotoDialogBinding;
import com.ixdetor.databinding.SexDialogBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 头像、性别、生日选择
 */
public class ProfilePicker {
    /**
     * These request codes link the launches in showPhotoDialog to the handling in
     * onActivityResult, so the two values must stay distinct.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;

    public static void showSexDialog(Context context, ItemMenuView sex) {
        BottomDialog dialog = new BottomDialog(context, R.layout.sex_dialog);
        // The binding comes from the sex layout inflated by the dialog; each choice sets the row
        // text and then dismisses the sheet.
        SexDialogBinding sexDialogBinding = dialog.getViewBinding();
        RxView.clicks(sexDialogBinding.btnMale).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            sex.setText("男");
            dialog.dismiss();
        });
        RxView.clicks(sexDialogBinding.btnFemale).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            sex.setText("女");
            dialog.dismiss();
        });
        RxView.clicks(sexDialogBinding.btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showDatePicker(Context context, ItemMenuView birthday) {
        // The dialog opens on the current date from the default calendar; the row's existing text
        // is not parsed.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month index 0 is shown as 01, and %02d pads
                // day 7 to 07.
                birthday.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void showPhotoDialog(Activity activity) {
        BottomDialog dialog = new BottomDialog(activity, R.layout.photo_dialog);
        PhotoDialogBinding photoDialogBinding = dialog.getViewBinding();
        RxView.clicks(photoDialogBinding.btnCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            // No output Uri is supplied, so the camera app returns only a thumbnail bitmap in the
            // result's "data" extra, which onActivityResult reads.
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            dialog.dismiss();
        });
        RxView.clicks(photoDialogBinding.btnAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            // Restricts the picker to images in external media storage; the returned Intent's data
            // Uri points at the chosen image.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, REQUEST_ALBUM);
            dialog.dismiss();
        });
        RxView.clicks(photoDialogBinding.btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, ImageView target) {
        // Cancelled results, or results with no Intent, change nothing, whatever the request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ALBUM) {
            // For a gallery result, the ImageView loads the image itself from the content Uri.
            target.setImageURI(data.getData());
        } else if (requestCode == REQUEST_CAMERA) {
            // For a camera result, the thumbnail replaces the image only if the camera app
            // supplied one; otherwise the view is left as it was.
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                target.setImageBitmap(bitmap);
            }
        }
    }
}
