/*
 * Binds one CatchViewModel to the weather layout and uses it for a single value: the root's
 * visibility. Pending work is kept as bits in mDirtyFlags, guarded by synchronized blocks. Bit 0x1
 * is set when the model is replaced or reports a whole-object change, and 0x2 marks a full rebind.
 * The setter and change callbacks only set bits and request a rebind. executeBindings later takes
 * the bits, reads isWeather and sets the root to VISIBLE or GONE.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel;

/**
 * Binds the weather block of the catch view: the block shows only when the catch has weather. The
 * values themselves are written by WeatherComponentWrapper through the id-bearing views.
 */
public class ComponentWeatherBindingImpl extends ComponentWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only looked up, never bound; they fill slots 1 to 8 after the bound root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_weather_description, 1);
        sViewsWithIds.put(R.id.weather_cloud_value, 2);
        sViewsWithIds.put(R.id.weather_temperature_value, 3);
        sViewsWithIds.put(R.id.weather_pressure_value, 4);
        sViewsWithIds.put(R.id.weather_wind_speed_value, 5);
        sViewsWithIds.put(R.id.weather_wind_direction_value, 6);
        sViewsWithIds.put(R.id.image_moon, 7);
        sViewsWithIds.put(R.id.weather_moon_phase_value, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ComponentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts take each slot by the number given in sViewsWithIds, so slot 7 is the moon image
     * and slot 1 the weather description image. Changing that table means changing these indexes
     * too.
     */
    private ComponentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: the CatchViewModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, which also drops the constructor's initial
                // all-bits value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id accepted. For any other id the method returns false and
        // nothing changes.
        if (42 == variableId) {
            setCatchViewModelWeather((CatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatchViewModelWeather(@Nullable CatchViewModel CatchViewModelWeather) {
        // Observes the new model in local slot 0, the slot onFieldChange handles, and replaces any
        // earlier registration.
        updateRegistration(0, CatchViewModelWeather);
        this.mCatchViewModelWeather = CatchViewModelWeather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatchViewModelWeather((CatchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatchViewModelWeather(CatchViewModel CatchViewModelWeather, int fieldId) {
        // isWeather is not a bindable property, so only a whole-object change re-reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean catchViewModelWeatherIsWeather = false;
        int catchViewModelWeatherIsWeatherViewVISIBLEViewGONE = 0;
        CatchViewModel catchViewModelWeather = mCatchViewModelWeather;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves isWeather false, so the block is hidden with GONE.
                if (catchViewModelWeather != null) {
                    // read catchViewModelWeather.isWeather
                    catchViewModelWeatherIsWeather = catchViewModelWeather.getIsWeather();
                }

                // read catchViewModelWeather.isWeather ? View.VISIBLE : View.GONE
                catchViewModelWeatherIsWeatherViewVISIBLEViewGONE = ((catchViewModelWeatherIsWeather) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(catchViewModelWeatherIsWeatherViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): catchViewModelWeather
        flag 1 (0x2L): null
    flag mapping end*/
}
