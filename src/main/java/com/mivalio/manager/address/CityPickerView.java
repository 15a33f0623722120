/*
 * Loads the region tree from a raw JSON resource into Province, City and Area objects, then shows
 * it as a dialog of two or three side-by-side lists. init must run first; before it, or when
 * loading produced no provinces, showCityPicker does nothing. The three index fields are the
 * shared selection state. Click handlers write them, the fill methods read them to decide which
 * children to list and which row to check, and the confirm button reads them to build the result.
 * Picking a higher level resets the lower indices to zero and refills the lower columns.
 */
package com.mivalio.manager.address;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivalio.manager.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择器：地区数据来自 res/raw/region.json，弹窗里逐级点选，确定后回调所选省、市、区
 */
public class CityPickerView {
    private Context context;
    /**
     * Used when setConfig is never called, giving the three-level picker with five visible rows.
     */
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final List<Province> provinces = new ArrayList<>();
    /**
     * Positions in the province list, the current province's cities and the current city's areas.
     * They are reset to 0 on every show and whenever a higher level changes, so each one indexes
     * the list now on screen.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;

    /** 读入地区数据 */
    public void init(Context context) {
        this.context = context;
        // Clearing first makes a repeated init replace the data instead of appending a second
        // copy.
        provinces.clear();
        try (InputStream in = context.getResources().openRawResource(R.raw.region)) {
            // The whole resource is buffered in memory because JSONArray parses from one complete
            // string.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Expected shape: an array of provinces, each with id, name and cities; each city has
            // id, name and areas; each area has id and name. A missing key throws.
            JSONArray provinceArray = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                Province province = new Province(p.getString("id"), p.getString("name"));
                JSONArray cityArray = p.getJSONArray("cities");
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    City city = new City(c.getString("id"), c.getString("name"));
                    JSONArray areaArray = c.getJSONArray("areas");
                    for (int k = 0; k < areaArray.length(); k++) {
                        JSONObject a = areaArray.getJSONObject(k);
                        city.getAreas().add(new Area(a.getString("id"), a.getString("name")));
                    }
                    province.getCities().add(city);
                }
                // A province is added only after all of its cities and areas have parsed, so a
                // failure midway drops that province but keeps the earlier ones.
                provinces.add(province);
            }
        } catch (Exception e) {
            // Read and parse errors are only printed. The picker then works with whatever
            // provinces were added before the failure, possibly none.
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null || provinces.isEmpty()) {
            return;
        }
        final boolean withArea = config.getWheelType() == CityConfig.WheelType.PRO_CITY_DIS;
        LinearLayout wheels = new LinearLayout(context);
        final ListView provinceList = column(wheels);
        final ListView cityList = column(wheels);
        // In two-level mode this is null; fillAreas and the confirm handler both check for that.
        final ListView areaList = withArea ? column(wheels) : null;
        // Resetting here keeps a selection from an earlier dialog out of the new one.
        provinceIndex = 0;
        cityIndex = 0;
        areaIndex = 0;
        fill(provinceList, provinceNames(), 0);
        // Fills the first province's cities and then that city's areas, with the first row checked
        // in each column.
        fillCities(cityList, areaList);
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            provinceIndex = position;
            // A new province can have fewer cities, so the lower indices go back to 0 before
            // refilling.
            cityIndex = 0;
            areaIndex = 0;
            fillCities(cityList, areaList);
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            cityIndex = position;
            areaIndex = 0;
            fillAreas(areaList);
        });
        if (areaList != null) {
            // The area column has nothing below it, so a tap only records the position.
            areaList.setOnItemClickListener((parent, view, position, id) -> areaIndex = position);
        }
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(wheels)
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    // Reads the indices as last set by taps; if the user tapped nothing, this is
                    // the first province, city and area.
                    Province province = provinces.get(provinceIndex);
                    City city = province.getCities().get(cityIndex);
                    // The area is null in two-level mode or when the chosen city has no areas.
                    listener.onSelected(province, city,
                            withArea && !city.getAreas().isEmpty() ? city.getAreas().get(areaIndex) : null);
                })
                .show();
    }

    /** 一列：可见行数按配置 */
    private ListView column(LinearLayout wheels) {
        ListView list = new ListView(context);
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // Converts 48 dp to pixels, rounded to nearest: at density 2.75 it gives 48 × 2.75 + 0.5 =
        // 132.5, which truncates to 132. With the default 5 visible rows the column is 660 px
        // tall.
        int rowHeight = (int) (48 * context.getResources().getDisplayMetrics().density + 0.5f);
        // Width 0 with weight 1 makes every column take an equal share of the dialog width.
        wheels.addView(list, new LinearLayout.LayoutParams(0, rowHeight * config.getVisibleItems(), 1));
        return list;
    }

    private void fill(ListView list, List<String> names, int checked) {
        // The activated row layout is what makes the checked row stand out in single-choice mode.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, names));
        // Marks the row at the given position as chosen; callers pass the current index for that
        // level.
        list.setItemChecked(checked, true);
    }

    private void fillCities(ListView cityList, ListView areaList) {
        List<String> names = new ArrayList<>();
        for (City city : provinces.get(provinceIndex).getCities()) {
            names.add(city.getName());
        }
        fill(cityList, names, cityIndex);
        fillAreas(areaList);
    }

    private void fillAreas(ListView areaList) {
        // Nothing to fill in two-level mode.
        if (areaList == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (Area area : provinces.get(provinceIndex).getCities().get(cityIndex).getAreas()) {
            names.add(area.getName());
        }
        fill(areaList, names, areaIndex);
    }

    private List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.getName());
        }
        return names;
    }
}
