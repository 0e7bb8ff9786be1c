/*
 * Tests that a SIM's details come from the TelephonyManager of the tapped subscription, not the
 * default one. Two active subscriptions are faked. The default manager holds other operator
 * values, and a second shadowed manager registered for subscription id 2 holds every detail the
 * screen shows. The row at position 1 is tapped and its Intent carries only that position. The
 * detail screen must resolve that position to subscription 2 and list the second manager's values
 * in SimInfoActivityData.arr order.
 */
package com.prisazo.tracker.appData.simcardinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.numberlocator.NumberSearchTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * SIM info: the list of SIMs, and a tapped SIM's details read from its own TelephonyManager.
 */
@RunWith(RobolectricTestRunner.class)
public class SimInfoActivityDataTest {

    @Test
    public void tappingTheSecondSimShowsItsOwnDetails() {
        Application app = RuntimeEnvironment.getApplication();
        // Ids 1 and 2 sit in slots 0 and 1. Row labels show the slot plus one, so slot 1 reads SIM
        // 2.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("Airtel").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("Jio").buildSubscriptionInfo());
        TelephonyManager main = app.getSystemService(TelephonyManager.class);
        // The default manager gets different operator values, so a detail screen that read it
        // would fail the final array check.
        shadowOf(main).setSimOperatorName("Airtel");
        shadowOf(main).setSimOperator("40410");
        // Shadow.newInstanceOf builds a TelephonyManager without a real constructor call, and its
        // shadow returns the canned values set below.
        TelephonyManager second = Shadow.newInstanceOf(TelephonyManager.class);
        ShadowTelephonyManager jio = shadowOf(second);
        jio.setSimOperatorName("Jio 4G");
        jio.setSimOperator("405857");
        jio.setSimCountryIso("in");
        jio.setSimState(TelephonyManager.SIM_STATE_READY);
        jio.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        jio.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        jio.setIsNetworkRoaming(true);
        jio.setSimSerialNumber("89918570001234567890");
        jio.setLine1Number("9876543210");
        // Only id 2 is mapped, so the details must come from the manager for that subscription.
        shadowOf(main).setTelephonyManagerForSubscriptionId(2, second);

        SimInfoActivityData list = Robolectric.buildActivity(SimInfoActivityData.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sims = list.findViewById(R.id.my_recycler_view);
        assertEquals(2, sims.getAdapter().getItemCount());
        ItemAdapter.MyViewHolder row = (ItemAdapter.MyViewHolder) sims.findViewHolderForAdapterPosition(1);
        // The label is SIM, the slot number, two spaces, then the subscription's carrier name.
        assertEquals("SIM 2  Jio", row.txtName.getText().toString());
        row.layoutMain.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        // The -1 default makes a missing extra fail rather than pass as position 0.
        assertEquals(1, next.getIntExtra("position", -1));
        SimActivity details = Robolectric.buildActivity(SimActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = details.findViewById(R.id.sim_details);
        String[] shown = new String[rows.getAdapter().getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            // Scrolls before each read so a holder exists for i, since only bound rows have
            // holders.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            Detailadapter.MyViewHolder holder = (Detailadapter.MyViewHolder) rows.findViewHolderForAdapterPosition(i);
            assertEquals(SimInfoActivityData.arr[i], holder.txtTitle.getText().toString());
            shown[i] = holder.txtdesc.getText().toString();
        }
        // Constants appear as words: SIM_STATE_READY as Ready, PHONE_TYPE_GSM as GSM,
        // NETWORK_TYPE_LTE as LTE, and roaming true as Yes.
        assertArrayEquals(new String[]{"Jio 4G", "405857", "in", "Ready", "GSM", "LTE", "Yes",
                "89918570001234567890", "9876543210"}, shown);
    }

    @Test
    public void tappingTheBackWordClosesTheDetails() {
        // Built with no Intent, so it has no position extra, and the back tap must still finish
        // it.
        SimActivity details = Robolectric.buildActivity(SimActivity.class).setup().get();
        NumberSearchTest.tapTheBackWord(details, R.id.back);
        assertTrue(details.isFinishing());
    }
}
