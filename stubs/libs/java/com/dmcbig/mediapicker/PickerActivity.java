// Stand-in for the dmcbig MediaPicker library (com.dmcbig.mediapicker), which no registry serves: a grid of
// the device's pictures (or videos) from the media store; "完成" returns the ticked ones as an
// ArrayList<Media> under "select_result" with result code 19901026.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;

public class PickerActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    public static final int RESULT_CODE = 19901026;
    /** select_mode: 100 pictures, 101 pictures and videos, 102 videos. */
    private static final int PICKER_IMAGE_VIDEO = 101;
    private static final int PICKER_VIDEO = 102;

    private final ArrayList<Media> all = new ArrayList<>();
    private final ArrayList<Media> selects = new ArrayList<>();
    private int maxCount;
    private long maxSize;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra("max_select_count", 40);
        maxSize = intent.getLongExtra("max_select_size", Long.MAX_VALUE);
        loadMedia(intent.getIntExtra("select_mode", 100));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        done.setPadding(padding, padding, padding, padding);
        done.setTextSize(16);
        done.setTextColor(Color.WHITE);
        done.setBackgroundColor(Color.parseColor("#FF295FF6"));
        // Only this done bar is drawn. The library also offers a preview button that opens
        // PreviewActivity on the ticked items.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CODE, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, selects));
                finish();
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return all.size();
            }

            @Override
            public Object getItem(int position) {
                return all.get(position);
            }

            @Override
            public long getItemId(int position) {
                return all.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return cell(all.get(position), convertView);
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(all.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    /**
     * Reads the whole media store into one flat list in a single query on the main thread. The
     * library loads in the background and groups the items by folder, with a chooser for switching
     * folders.
     */
    private void loadMedia(int mode) {
        String selection;
        if (mode == PICKER_VIDEO) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else if (mode == PICKER_IMAGE_VIDEO) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns._ID};
        Uri uri = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = getContentResolver().query(uri, projection, selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                all.add(new Media(cursor.getString(0), cursor.getString(1), cursor.getInt(2),
                        cursor.getLong(3), cursor.getInt(4)));
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggle(Media media) {
        Media picked = find(media);
        if (picked != null) {
            selects.remove(picked);
        } else if (media.size > maxSize) {
            Toast.makeText(this, "文件超出大小限制", Toast.LENGTH_SHORT).show();
            return;
        } else if (selects.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selects.add(media);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private Media find(Media media) {
        for (Media picked : selects) {
            if (picked.id == media.id) {
                return picked;
            }
        }
        return null;
    }

    private void showCount() {
        done.setText("完成(" + selects.size() + "/" + maxCount + ")");
    }

    private View cell(Media media, View convertView) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(this);
            int side = getResources().getDisplayMetrics().widthPixels / 3;
            cell.setLayoutParams(new AbsListView.LayoutParams(side, side));
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(this);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(Color.parseColor("#FF295FF6"));
            mark.setPadding(dp(6), 0, dp(6), 0);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        Glide.with(this).load(new File(media.path)).into((ImageView) cell.getChildAt(0));
        Media picked = find(media);
        TextView mark = (TextView) cell.getChildAt(1);
        mark.setText(picked == null ? "" : String.valueOf(selects.indexOf(picked) + 1));
        mark.setVisibility(picked == null ? View.GONE : View.VISIBLE);
        return cell;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
