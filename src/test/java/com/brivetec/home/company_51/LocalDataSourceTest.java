/*
 * Checks that LocalDataSource returns stored lists with their types and flags, under Robolectric.
 * Each test first starts MainActivity, which sets up Hawk in BaseActivity and stores the default
 * home list. The first test reads that list, then stores and reads the text menu. The second
 * checks values before any are set, and that the auto-interstitial date stays fixed across reads
 * until a new one is stored.
 */
package com.brivetec.home.company_51;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetec.home.company_51.localData.LocalDataSource;
import com.brivetec.home.company_51.model.HomeModel;
import com.brivetec.home.company_51.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    @Test
    public void listsComeBackWithTheirTypesAndFlags() {
        // The launcher initialises Hawk and stores the home list.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<HomeModel> home = LocalDataSource.getHome();
        assertEquals(12, home.size());
        assertEquals("Natural Stone 1", home.get(0).getName());
        assertEquals(R.drawable.screenshot01, home.get(0).getImage());
        assertTrue(home.get(2).isAds());
        assertFalse(home.get(8).isUnlock());

        // Only the home list is stored by the launcher; the menu lists stay unset until their
        // screens or this test store them.
        assertNull(LocalDataSource.getMenu());
        LocalDataSource.setMenu(new MenuModel().getMenuData());
        List<MenuModel> menu = LocalDataSource.getMenu();
        HomeModel detail = menu.get(0).getDetails().get(0);
        assertEquals("detail/detail01.png", detail.getUrl());
        // The image-only detail row keeps its null text after the round trip.
        assertNull(menu.get(0).getDetails().get(1).getText());
        assertTrue(menu.get(2).isAds());
        assertFalse(menu.get(4).isUnlock());
        assertNull(LocalDataSource.getMenu2());
    }

    @Test
    public void defaultsUntilSet() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("", LocalDataSource.getStartappId());
        assertEquals("", LocalDataSource.getStartappDevid());
        assertFalse(LocalDataSource.getSplashAds());
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());

        Date first = LocalDataSource.getAutoIntersDate();
        // Two reads 5 ms apart return equal dates, which shows the first value is kept rather than
        // computed anew on each read.
        Thread.sleep(5);
        assertEquals(first, LocalDataSource.getAutoIntersDate());
        // A value one minute later than the first, so equality proves the stored date is what
        // comes back.
        Date later = new Date(first.getTime() + 60000);
        LocalDataSource.setAutoIntersDate(later);
        assertEquals(later, LocalDataSource.getAutoIntersDate());
    }
}
