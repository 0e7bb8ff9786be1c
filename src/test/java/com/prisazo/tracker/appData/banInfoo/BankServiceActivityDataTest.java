/*
 * Drives the bank-balance flow end to end under Robolectric. The grid screen is built and its
 * second tile tapped, and the Intent it starts is fed into the detail screen, so that screen shows
 * exactly what the grid sent. The detail screen's two buttons are then checked to dial the two
 * numbers it shows, each as a tel: URI built from the displayed digits.
 */
package com.prisazo.tracker.appData.banInfoo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Bank balance: the grid of banks, one bank's numbers and its two call buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class BankServiceActivityDataTest {

    /**
     * Reads a TextView's text by id. It throws ClassCastException if the view is not a TextView
     * and NullPointerException if the layout lacks the id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingABankShowsItsNumbersAndEachButtonCallsItsNumber() {
        BankServiceActivityData grid = Robolectric.buildActivity(BankServiceActivityData.class).setup().get();
        // Runs posted main-looper work so the RecyclerView has laid out and bound its holders.
        // Otherwise findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView banks = grid.findViewById(R.id.gridView);
        // Position 1 is the second bank in adapter order. Its name is checked first, so a
        // reordered list fails here rather than at the detail asserts.
        View tile = banks.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("HDFC Bank", ((TextView) tile.findViewById(R.id.bank_name)).getText().toString());
        tile.performClick();

        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(CheckBankBalanceActivityData.class.getName(), next.getComponent().getClassName());
        CheckBankBalanceActivityData bank = Robolectric.buildActivity(CheckBankBalanceActivityData.class, next).setup().get();
        assertEquals("HDFC Bank", text(bank, R.id.bnk_name));
        assertEquals("18002703333", text(bank, R.id.balanceNumber));
        assertEquals("18002026161", text(bank, R.id.customerNumber));

        // getNextStartedActivity pops one Intent per call, so each button's call is read right
        // after its own click.
        bank.findViewById(R.id.checkBalance).performClick();
        Intent call = shadowOf(bank).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18002703333", call.getDataString());
        bank.findViewById(R.id.checkCustomer).performClick();
        call = shadowOf(bank).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18002026161", call.getDataString());
    }
}
