package com.belderen.allchalisasangrah;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belderen.allchalisasangrah.databinding.DkgpiyBinding;
import com.belderen.allchalisasangrah.databinding.NjzbtmkBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each data-bound layout to an index from 1 to 4. The capacity of 4 matches the four
     * entries below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.dkgpiy, 1);
        layoutIds.put(R.layout.dkgpiycat, 2);
        layoutIds.put(R.layout.njzbtmk, 3);
        layoutIds.put(R.layout.njzbtmkcat, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutIds.get(layoutId)) {
            case 1:
            case 2:
                return new DkgpiyBinding(component, view);
            case 3:
            case 4:
                return new NjzbtmkBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the four layouts has a merge root, so none binds several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The rows carry no layout tags; their bindings are found by layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings declare no observable variables, so there are no BR ids to name.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper is chained as a dependency, hence a list of size 1.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
