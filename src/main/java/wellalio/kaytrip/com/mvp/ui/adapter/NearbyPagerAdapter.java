/*
 * Supplies the two pages of the nearby view, a map page and a list page, each built for the
 * coordinates given at construction.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import wellalio.kaytrip.com.mvp.ui.fragment.NearbyCuisineListFragment;
import wellalio.kaytrip.com.mvp.ui.fragment.NearbyCuisineMapFragment;

public class NearbyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fixed once constructed; getItem runs only for pages not yet created, so both fragments get
     * these same values.
     */
    private double latitude, longitude;

    public NearbyPagerAdapter(FragmentManager fm, double latitude, double longitude) {
        super(fm);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 is the map and every other position gives the list; getCount keeps positions
        // to 0 and 1.
        switch (i) {
            case 0:
                return NearbyCuisineMapFragment.newInstance(latitude, longitude);
            default:
                return NearbyCuisineListFragment.newInstance(latitude, longitude);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
