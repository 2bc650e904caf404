// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// options picker Dialog with up to three linked NumberPicker wheels. Rows show each item's
// getPickerViewText() when its class has one, otherwise toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        NumberPicker[] wheels = {wheel1, wheel2, wheel3};
        for (NumberPicker w : wheels) {
            wheelRow.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int keep2 = mPickerOptions.restoreItem ? 0 : wheel2.getValue();
                int keep3 = mPickerOptions.restoreItem ? 0 : wheel3.getValue();
                refreshLevel2(keep2);
                refreshLevel3(keep3);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshLevel3(mPickerOptions.restoreItem ? 0 : wheel3.getValue());
            }
        });
        setPicker(null, null, null);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        setRows(wheel1, texts(items1), 0);
        refreshLevel2(0);
        refreshLevel3(0);
    }

    private void refreshLevel2(int select) {
        setRows(wheel2, texts(child(items2, wheel1.getValue())), select);
    }

    private void refreshLevel3(int select) {
        List<List<T>> second = child(items3, wheel1.getValue());
        setRows(wheel3, texts(child(second, wheel2.getValue())), select);
    }

    private static <E> E child(List<E> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    private static int sizeOf(List<?> list) {
        return list == null ? 0 : list.size();
    }

    private String[] texts(List<?> list) {
        int n = sizeOf(list);
        String[] out = new String[n];
        for (int i = 0; i < n; i++) {
            out[i] = textOf(list.get(i));
        }
        return out;
    }

    /** Row text: getPickerViewText() if the item's class declares it, else String.valueOf. */
    static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        // Items of any type are checked by reflection for a public getPickerViewText(). The
        // library uses that text only for items that implement its IPickerViewData interface. So
        // an item whose class merely happens to have such a method is labelled through it here
        // rather than through toString().
        if (!(item instanceof CharSequence)) {
            try {
                Method m = item.getClass().getMethod("getPickerViewText");
                m.setAccessible(true);
                Object r = m.invoke(item);
                return r == null ? "" : r.toString();
            } catch (Exception ignored) {
                // no getPickerViewText(): fall back to toString()
            }
        }
        return String.valueOf(item);
    }

    /** Selected rows of the visible wheels (0 for hidden/empty wheels). */
    private int selected(NumberPicker wheel, List<?> rows) {
        return sizeOf(rows) == 0 ? 0 : wheel.getValue();
    }

    /**
     * Reports the current rows to the OnOptionsSelectListener. Nothing is reported while the first
     * wheel has no data, since there is no row to choose.
     */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || sizeOf(items1) == 0) {
            return;
        }
        int o1 = wheel1.getValue();
        int o2 = selected(wheel2, child(items2, o1));
        int o3 = selected(wheel3, child(child(items3, o1), o2));
        mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, contentRoot);
    }

    @Override
    protected void onSubmit(View clicked) {
        returnData();
    }
}
