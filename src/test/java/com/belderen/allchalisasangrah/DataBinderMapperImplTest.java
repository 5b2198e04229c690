/*
 * Checks under Robolectric that four row layouts inflate through DataBindingUtil to their
 * generated binding classes. Each base layout and its cat variant must map to the same binding
 * type, so the test shows that the data binding mapper sends both layouts of a pair to one class.
 */
package com.belderen.allchalisasangrah;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belderen.allchalisasangrah.databinding.DkgpiyBinding;
import com.belderen.allchalisasangrah.databinding.NjzbtmkBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void rowLayoutsInflateToTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.dkgpiy, null, false) instanceof DkgpiyBinding);
        // The cat variant must also give DkgpiyBinding. A null or differently typed result fails
        // the instanceof and so the assert.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.dkgpiycat, null, false) instanceof DkgpiyBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.njzbtmk, null, false) instanceof NjzbtmkBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.njzbtmkcat, null, false) instanceof NjzbtmkBinding);
    }
}
