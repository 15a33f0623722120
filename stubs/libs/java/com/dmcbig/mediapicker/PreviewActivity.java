// Stand-in for the dmcbig MediaPicker library (com.dmcbig.mediapicker), which no registry serves: shows the
// chosen media ("pre_raw_List") each with a tick that can be taken off, and returns those still ticked as
// an ArrayList<Media> under "select_result" ("完成": result code 19901026; back: 1990).
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;

public class PreviewActivity extends Activity {
    public static final int RESULT_UPDATE_CODE = 1990;

    private ArrayList<Media> shown;
    private boolean[] ticked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = getIntent().getParcelableArrayListExtra("pre_raw_List");
        if (shown == null) {
            shown = new ArrayList<>();
        }
        ticked = new boolean[shown.size()];
        float density = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView done = new TextView(this);
        done.setText("完成");
        done.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        done.setPadding(padding, padding, padding, padding);
        done.setTextSize(16);
        done.setTextColor(Color.WHITE);
        done.setBackgroundColor(Color.parseColor("#FF295FF6"));
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(PickerActivity.RESULT_CODE);
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // All items are stacked in one scrolling column. The library pages through them one at a
        // time.
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < shown.size(); i++) {
            final int position = i;
            Media media = shown.get(i);
            ticked[i] = true;
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this).load(new File(media.path)).into(image);
            list.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (240 * density)));
            CheckBox check = new CheckBox(this);
            check.setText("选择");
            check.setChecked(true);
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ticked[position] = isChecked;
                }
            });
            list.addView(check);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_UPDATE_CODE);
    }

    private void finishWith(int resultCode) {
        ArrayList<Media> selects = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            if (ticked[i]) {
                selects.add(shown.get(i));
            }
        }
        setResult(resultCode, new Intent().putParcelableArrayListExtra("select_result", selects));
        finish();
    }
}
