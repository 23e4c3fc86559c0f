package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.DaoProvider;

public class SmokeTest extends AppTestBase {
    @Test
    public void mainStartsAndSyncs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInAndSync(activity);
        assertEquals(2, DaoProvider.getCardDao().count());
    }
}
