// Stand-in for the library Android-PickerView (com.bigkoo.pickerview), which is not served here,
// with only the members the app calls.
// Up to three linked wheels: the second shows the list of the first's choice, the third the list
// of the first two's choices. returnData() hands the chosen indices to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        wheels.get(0).setOnItemSelectedListener(index -> linkSecond());
        wheels.get(1).setOnItemSelectedListener(index -> linkThird());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.get(0).setItems(options1Items);
        wheels.get(0).setCurrentItem(0);
        wheels.get(1).setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels.get(2).setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        linkSecond();
    }

    private void linkSecond() {
        int i1 = wheels.get(0).getCurrentItem();
        wheels.get(1).setItems(options2Items != null && i1 < options2Items.size() ? options2Items.get(i1) : null);
        wheels.get(1).setCurrentItem(0);
        linkThird();
    }

    private void linkThird() {
        int i1 = wheels.get(0).getCurrentItem();
        int i2 = wheels.get(1).getCurrentItem();
        List<T> third = null;
        if (options3Items != null && i1 < options3Items.size() && i2 < options3Items.get(i1).size()) {
            third = options3Items.get(i1).get(i2);
        }
        wheels.get(2).setItems(third);
        wheels.get(2).setCurrentItem(0);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The content view is passed last here, where the library passes the view that was
            // clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels.get(0).getCurrentItem(),
                    wheels.get(1).getCurrentItem(), wheels.get(2).getCurrentItem(), contentView);
        }
    }
}
