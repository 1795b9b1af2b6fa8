/*
 * Walks a chain of list dialogs, province then city then county. Each dialog is opened from the
 * pick made in the one before, and the final choice goes to the Callback. execute stores the
 * preselected names in fields that every later step reads, then either jumps straight to pickCity
 * or opens the province dialog. pickCity and pickCounty end the chain early through picked when a
 * level is empty or hidden. show builds every dialog the same way, and names and indexOf turn the
 * Area lists into row labels and preselection indices. Cancelling any dialog ends the chain with
 * no callback at all.
 */
package io.dcloud.H5B788FC4.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Picks an address from a province/city/county tree with one list dialog per level. execute takes
 * the names that start out selected; the callback gets the chosen levels, county null when hidden
 * or when the city has none. An empty tree reports onAddressInitFailed.
 */
public class AddressPickTask {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    private Callback callback;
    private int colorRes;
    private boolean hideProvince;
    private boolean hideCounty;
    /**
     * These three are set anew by each execute and read by the later dialogs to check the matching
     * row; a null name checks no row.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;

    public AddressPickTask(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /**
     * Colour resource of the dialogs' buttons.
     */
    public void setColor(int colorRes) {
        this.colorRes = colorRes;
    }

    /**
     * Skips the province list; the province named in execute, else the first one, is used.
     */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void execute(String... selectedNames) {
        // Missing trailing names become null, e.g. execute("A") preselects only the province row
        // named A and leaves the city and county rows unchecked.
        selectedProvince = selectedNames.length > 0 ? selectedNames[0] : null;
        selectedCity = selectedNames.length > 1 ? selectedNames[1] : null;
        selectedCounty = selectedNames.length > 2 ? selectedNames[2] : null;
        // A null or empty tree ends here, before any dialog is shown.
        if (provinces == null || provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        if (hideProvince) {
            int index = indexOf(names(provinces), selectedProvince);
            // indexOf gives -1 when no province has the name or none was given, so max falls back
            // to the first province.
            pickCity(provinces.get(Math.max(index, 0)));
        } else {
            show("选择省份", names(provinces), selectedProvince, which -> pickCity(provinces.get(which)));
        }
    }

    private void pickCity(Province province) {
        List<City> cities = province.getCities();
        // A province without cities completes at once, with city and county both null.
        if (cities == null || cities.isEmpty()) {
            picked(province, null, null);
            return;
        }
        show("选择城市", names(cities), selectedCity, which -> pickCounty(province, cities.get(which)));
    }

    private void pickCounty(Province province, City city) {
        List<County> counties = city.getCounties();
        // hideCounty ends the chain at the city even when counties exist; the callback then gets
        // county null.
        if (hideCounty || counties == null || counties.isEmpty()) {
            picked(province, city, null);
            return;
        }
        show("选择区县", names(counties), selectedCounty, which -> picked(province, city, counties.get(which)));
    }

    private void picked(Province province, City city, County county) {
        if (callback != null) {
            callback.onAddressPicked(province, city, county);
        }
    }

    private void show(String title, String[] items, String selected, OnPick onPick) {
        // The row listener dismisses before calling onPick, so the next level's dialog opens after
        // this one has closed; a preselection index of -1 leaves every row unchecked.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, indexOf(items, selected), (d, which) -> {
                    d.dismiss();
                    onPick.pick(which);
                })
                .setNegativeButton("取消", null)
                .show();
        // The button only exists after show(), which is why the colour is set here; colorRes 0
        // keeps the default colour.
        if (colorRes != 0) {
            Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, colorRes));
            }
        }
    }

    private static String[] names(List<? extends Area> areas) {
        // Labels keep the list's order, so a dialog row index is also the index into the Area list
        // the pickers read from.
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
        }
        return names;
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            // A null name never matches, so no preselection yields -1.
            if (names[i] != null && names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Receives the row index of the tapped item.
     */
    private interface OnPick {
        void pick(int which);
    }

    public interface Callback {
        void onAddressPicked(Province province, City city, County county);

        void onAddressInitFailed();
    }
}
