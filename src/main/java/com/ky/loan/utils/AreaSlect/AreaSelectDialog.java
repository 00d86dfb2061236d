/*
 * Builds a bottom-aligned dialog of three linked NumberPickers for province, city and region.
 * create loads a Province → City → area tree from the JSON asset with Gson. Each picker value is
 * an index into the list chosen by the picker above it, so a province change refills the cities,
 * and any city refill also refills the regions. create must run before setSelectedArea, show or
 * isShowing, because it sets the dialog, pickers and data those methods use. OK hands the three
 * selected names to the listener and closes the dialog.
 */
package com.ky.loan.utils.AreaSlect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ky.loan.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 省市区选择框：三个联动的选择器，数据来自 assets/area.json
 */
public class AreaSelectDialog {

    /**
     * Gson fills these fields by matching their names to the JSON keys name, city and area, so a
     * renamed field stays null.
     */
    static class Province {
        String name;
        List<City> city;
    }

    static class City {
        String name;
        List<String> area;
    }

    public static class Builder {
        private final Context mContext;
        private Dialog mDialog;
        private List<Province> mProvinces;
        private NumberPicker mProvinceNp, mCityNp, mRegionNp;
        private OnSelectListener mOnSelectListener;

        public interface OnSelectListener {
            void OnSelect(String province, String city, String region);
        }

        public Builder(Context context) {
            mContext = context;
        }

        public Builder create() {
            // The reader is closed on every path. An unreadable asset becomes an
            // IllegalStateException, so create never returns with mProvinces unset.
            try (InputStreamReader reader = new InputStreamReader(mContext.getAssets().open("area.json"), "UTF-8")) {
                mProvinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException("area.json", e);
            }
            mDialog = new Dialog(mContext, R.style.Dialog);
            mDialog.setContentView(R.layout.dialog_area_select);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mProvinceNp = mDialog.findViewById(R.id.province_np);
            mCityNp = mDialog.findViewById(R.id.city_np);
            mRegionNp = mDialog.findViewById(R.id.region_np);
            // Province names are kept in file order, so a picker value of i means
            // mProvinces.get(i); the OK handler reads all three indices only at the moment it is
            // tapped.
            String[] names = new String[mProvinces.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = mProvinces.get(i).name;
            }
            setValues(mProvinceNp, names);
            // A province change must rebuild both dependent pickers, while a city change only
            // rebuilds the regions, starting at the first.
            mProvinceNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    showCities();
                }
            });
            mCityNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    showRegions(0);
                }
            });
            // setValues left the province picker at 0, so this fills in the cities and regions of
            // the first province.
            showCities();
            mDialog.findViewById(R.id.area_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.findViewById(R.id.area_ok_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    City city = currentCity();
                    if (mOnSelectListener != null) {
                        mOnSelectListener.OnSelect(currentProvince().name, city.name, city.area.get(mRegionNp.getValue()));
                    }
                    mDialog.dismiss();
                }
            });
            return this;
        }

        public Builder setOnSelectListener(OnSelectListener onSelectListener) {
            mOnSelectListener = onSelectListener;
            return this;
        }

        /**
         * 打开时选中上次选择的地区，找不到的部分选第一项
         */
        public void setSelectedArea(String province, String city, String region) {
            // The loop does not stop at a match, so with duplicate names the last one wins. With
            // no match, the province picker keeps its current value.
            for (int i = 0; i < mProvinces.size(); i++) {
                if (mProvinces.get(i).name.equals(province)) {
                    mProvinceNp.setValue(i);
                }
            }
            // This call is needed because NumberPicker.setValue does not call the value-change
            // listener, so without it the city list would still belong to the old province. It
            // also resets city and region to 0, so a city that is not found stays at the first
            // entry.
            showCities();
            List<City> cities = currentProvince().city;
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).name.equals(city)) {
                    mCityNp.setValue(i);
                }
            }
            // indexOf gives -1 for an unknown region, and max turns that into 0, so a region
            // missing from the city's list selects its first entry.
            showRegions(Math.max(0, currentCity().area.indexOf(region)));
        }

        public boolean isShowing() {
            return mDialog.isShowing();
        }

        public void show() {
            mDialog.show();
        }

        private Province currentProvince() {
            return mProvinces.get(mProvinceNp.getValue());
        }

        private City currentCity() {
            return currentProvince().city.get(mCityNp.getValue());
        }

        private void showCities() {
            List<City> cities = currentProvince().city;
            String[] names = new String[cities.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = cities.get(i).name;
            }
            setValues(mCityNp, names);
            showRegions(0);
        }

        private void showRegions(int selected) {
            // The list is replaced before selected is applied, so selected must be a valid index
            // into the new city's area list.
            setValues(mRegionNp, currentCity().area.toArray(new String[0]));
            mRegionNp.setValue(selected);
        }

        private static void setValues(NumberPicker picker, String[] values) {
            // The displayed values must be swapped while the range fits both the old and new list.
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            picker.setWrapSelectorWheel(false);
            // Every refill starts at the first entry, and callers pick another entry only after
            // this returns.
            picker.setValue(0);
        }
    }
}
