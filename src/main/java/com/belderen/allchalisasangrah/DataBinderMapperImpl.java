package com.belderen.allchalisasangrah;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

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
    public List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper is chained as a dependency, hence a list of size 1.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
