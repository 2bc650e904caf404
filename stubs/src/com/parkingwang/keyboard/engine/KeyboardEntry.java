// Stand-in for the parkingwang vehicle-plate keyboard (com.parkingwang.keyboard), which no
// registry serves: describes the keyboard currently shown - which plate cell it types into, the
// number so far, whether the plate is a new-energy (8-character) plate, and the keys offered.
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyboardEntry {
    public final int selectIndex;
    public final String presetNumber;
    public final boolean newEnergyType;
    public final List<String> keys;

    public KeyboardEntry(int selectIndex, String presetNumber, boolean newEnergyType, List<String> keys) {
        this.selectIndex = selectIndex;
        this.presetNumber = presetNumber == null ? "" : presetNumber;
        this.newEnergyType = newEnergyType;
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    /** Which plate characters can go into cell index of a plate with fieldCount cells. */
    public static List<String> keysFor(int index, int fieldCount) {
        List<String> keys = new ArrayList<>();
        if (index == 0) {
            String provinces = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
            for (int i = 0; i < provinces.length(); i++) {
                keys.add(String.valueOf(provinces.charAt(i)));
            }
            return keys;
        }
        if (index >= 2) {
            for (char c = '0'; c <= '9'; c++) {
                keys.add(String.valueOf(c));
            }
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            if (c != 'I' && c != 'O') {
                keys.add(String.valueOf(c));
            }
        }
        if (index == fieldCount - 1 && fieldCount == 7) {
            String suffixes = "挂学警港澳";
            for (int i = 0; i < suffixes.length(); i++) {
                keys.add(String.valueOf(suffixes.charAt(i)));
            }
        }
        return keys;
    }

    @Override
    public String toString() {
        return "KeyboardEntry{selectIndex=" + selectIndex + ", presetNumber='" + presetNumber
                + "', newEnergyType=" + newEnergyType + ", keys=" + keys.size() + "}";
    }
}
