/*
 * Exercises the eight calculators of the calculator tab, each an InputCalcCategoryActivity opened
 * from its tile by index 0 to 7 in tile order. open starts a fresh home screen on every call, and
 * type and select fill the inputs. submit presses the submit button and returns the dialog that
 * must then be showing, whose value texts carry the results. Expected results are worked figures
 * for fixed inputs, and two tests cover the default that fills in when a field is left empty. The
 * last test covers the error given on empty input and each calculator's clear button.
 */
package com.app.vanami;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.vanami.presentation.HomeScreenActivity;
import com.app.vanami.presentation.InputCalcCategoryActivity;
import com.app.vanami.presentation.PostQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InputCalculatorTest {

    @Test
    public void tabShowsEightColouredTilesInTwoColumnsAndEachOpensItsCalculator() throws Exception {
        // One view per calculator, in tile order, that is expected on calculator i's screen, so
        // opening tile i is checked by marks[i] being shown.
        int[] marks = {R.id.dimension_edit_text1, R.id.volume_water, R.id.liming_spinner, R.id.pl_stock_edit_text,
                R.id.feeding_chart_spinner, R.id.feeding_spinner, R.id.daily_feed_edit_text, R.id.mineral_spinner};
        HomeScreenActivity home = App.start();
        App.click(home, R.id.action_calculator);
        RecyclerView list = home.findViewById(R.id.inpCalcRecyclerView);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first two tiles share a top, with the first further left, which shows two columns
        // side by side.
        View first = tile(home, 0), second = tile(home, 1);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(first.getLeft() < second.getLeft());
        Set<String> titles = new HashSet<>();
        // Titles and card colours go into sets, so eight entries in each after the loop means no
        // two tiles share a title or a colour.
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            View row = tile(home, i);
            titles.add(text(row, R.id.inp_calc_title_name));
            colours.add(((CardView) row).getCardBackgroundColor().getDefaultColor());
            Activity calc = open(home, i);
            assertTrue(calc.findViewById(marks[i]).isShown());
            // On a calculator screen the menu button finishes the screen.
            App.click(calc, R.id.menu_btn);
            assertTrue(calc.isFinishing());
        }
        assertFalse(titles.contains(""));
        assertEquals(8, titles.size());
        assertEquals(8, colours.size());
        // A tap while the list awaits its next layout has no adapter position: nothing opens
        View row = tile(home, 0);
        // The row is held from before notifyDataSetChanged and clicked before any new layout,
        // which is what puts the tap in the no-position state.
        list.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertNull(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pondAreaFromTwoSidesThenFourSides() throws Exception {
        Activity calc = open(0);
        assertTrue(((RadioButton) calc.findViewById(R.id.radio01)).isChecked());
        assertFalse(calc.findViewById(R.id.xLinearlayout).isShown());
        assertFalse(calc.findViewById(R.id.yLinearlayout).isShown());
        // With two sides, 100 × 50 = 5000 m2, which is 0.5 ha, and times the 1.5 depth gives 7500
        // m3.
        type(calc, R.id.dimension_edit_text1, "100", R.id.dimension_edit_text2, "50", R.id.dimension_pond_edit_text, "1.5");
        Dialog dialog = submit(calc);
        assertEquals("0.5 ha", text(dialog, R.id.value1_text_value));
        assertEquals("7500.0 m3", text(dialog, R.id.value2_text_value));
        // The values show in the app's primary colour, not the dialog theme's near-white one, on the white card
        int card = ((CardView) dialog.findViewById(R.id.dialog)).getCardBackgroundColor().getDefaultColor();
        for (int id : new int[] {R.id.value1_text_value, R.id.value2_text_value}) {
            assertEquals(calc.getColor(R.color.colorPrimary), ((TextView) dialog.findViewById(id)).getCurrentTextColor());
        }
        assertEquals(0xFFFFFFFF, card);
        dialog.findViewById(R.id.closeDialogImg).performClick();
        App.idle();
        assertFalse(dialog.isShowing());

        // Four sides keep 100 in the first field and add 60, 40 and 80. The expected 0.45 ha is 90
        // × 50 = 4500 m2, from averaging 100 with 80 and 60 with 40, and at depth 1.5 this gives
        // 6750 m3.
        App.click(calc, R.id.radio02);
        assertTrue(calc.findViewById(R.id.xLinearlayout).isShown());
        assertTrue(calc.findViewById(R.id.yLinearlayout).isShown());
        type(calc, R.id.dimension_edit_text2, "60", R.id.dimension_edit_text3, "40", R.id.dimension_edit_text4, "80");
        Dialog four = submit(calc);
        assertEquals("0.45 ha", text(four, R.id.value1_text_value));
        assertEquals("6750.0 m3", text(four, R.id.value2_text_value)); // the averaged sides times the depth
        App.latestDialog().dismiss();
        // Back to two sides: the extra sides hide again and only two are used
        App.click(calc, R.id.radio01);
        assertFalse(((RadioButton) calc.findViewById(R.id.radio02)).isChecked());
        assertFalse(calc.findViewById(R.id.xLinearlayout).isShown());
        // With two sides again, the 100 and the newer 60 give 6000 m2, so 0.6 ha.
        assertEquals("0.6 ha", text(submit(calc), R.id.value1_text_value));
        // An emptied field gives its error and no dialog, not the last result again
        Dialog last = App.latestDialog();
        last.dismiss();
        type(calc, R.id.dimension_pond_edit_text, "");
        App.click(calc, R.id.submitBtnView);
        assertEquals(calc.getString(R.string.enter_pond_depth_text), ((EditText) calc.findViewById(R.id.dimension_pond_edit_text)).getError().toString());
        // The latest dialog is still the dismissed one, so the failed submit created none.
        assertSame(last, App.latestDialog());
        assertFalse(last.isShowing());
    }

    @Test
    public void disinfectionGivesBleachingPowderWith33PercentWhenEmpty() throws Exception {
        Activity calc = open(1);
        // The chlorine percentage is left empty, so 33 is written into that field. The expected kg
        // equal volume × concentration / 330: 1000 × 30 / 330 ≈ 90.91 and 500.5 × 30 / 330 = 45.5.
        type(calc, R.id.volume_water, "1000", R.id.chl_cocentration, "30");
        Dialog dialog = submit(calc);
        assertEquals("33", text(calc, R.id.chl_percentage));
        assertEquals("90.91 kg", text(dialog, R.id.value1_text_value));
        // Disinfection gives a single value, so the second value line is hidden.
        assertFalse(dialog.findViewById(R.id.value2_text_value).isShown());
        dialog.dismiss();
        type(calc, R.id.volume_water, "500.5");
        assertEquals("45.5 kg", text(submit(calc), R.id.value1_text_value));
    }

    @Test
    public void limingGivesLimeForEachTypeByEitherCalculation() throws Exception {
        Activity calc = open(2);
        // The needed-pH field stays hidden until the second calculation type is picked.
        assertFalse(calc.findViewById(R.id.nessary_ph_edit_text).isShown());
        type(calc, R.id.soil_ph_edit_text, "6.5", R.id.lime_pond_edit_text, "1");
        // Expected amounts for pH 6.5 over 1 ha, one per lime type in spinner order. Only the
        // number before the unit is compared, to five decimals.
        String[] kg = {"250.00000", "227.27273", "185.18519", "139.66480"};
        for (int i = 0; i < kg.length; i++) {
            select(calc, R.id.liming_spinner, i);
            assertTrue(text(submit(calc), R.id.value1_text_value).startsWith(kg[i] + " "));
        }
        select(calc, R.id.calculation_type_spinner, 1);
        assertTrue(calc.findViewById(R.id.nessary_ph_edit_text).isShown());
        // The lime type is reset to the first before the pH-difference calculation.
        select(calc, R.id.liming_spinner, 0);
        // Raising pH 6.0 to 6.5 over 2 ha: (0.5 / 0.1) * 0.5 / 100 * 20000 m2
        type(calc, R.id.soil_ph_edit_text, "6.0", R.id.nessary_ph_edit_text, "6.5", R.id.lime_pond_edit_text, "2");
        assertTrue(text(submit(calc), R.id.value1_text_value).startsWith("500.00000 "));
    }

    @Test
    public void biomassGivesHeadCountAndSurvivalWithCastNetOf8WhenEmpty() throws Exception {
        Activity calc = open(3);
        // The cast net area is left empty, so 8 is used: 40 / 8 × 1000 = 5000 head, and 5000 of
        // the 10000 stocked is 50 percent survival.
        type(calc, R.id.pl_stock_edit_text, "10000", R.id.area_pond_edit_text, "1000", R.id.caught_netting_edit_text, "40");
        Dialog dialog = submit(calc);
        assertEquals("5000.0 সংখ্যা", text(dialog, R.id.value1_text_value));
        assertEquals("50.0000 শতাংশ", text(dialog, R.id.value2_text_value));
        dialog.dismiss();
        // With area 250.5, the head count becomes 40 / 8 × 250.5 = 1252.5.
        type(calc, R.id.area_pond_edit_text, "250.5");
        assertEquals("1252.5 সংখ্যা", text(submit(calc), R.id.value1_text_value));
    }

    @Test
    public void feedingRationGivesPercentAndMealAndChartOneOffersAQuery() throws Exception {
        Activity calc = open(4);
        type(calc, R.id.abw_edit_text, "10", R.id.total_biomass_edit_text, "5000");
        // The feeding frequency is the third spinner entry here and the first entry in the second
        // case.
        select(calc, R.id.feeding_frequency_spinner, 2);
        Dialog dialog = submit(calc);
        assertEquals("1.60", text(dialog, R.id.value1_text_value));
        assertEquals("0.40 কেজি", text(dialog, R.id.value2_text_value));
        dialog.dismiss();
        // ABW 22 falls in the table's 21-30 row
        type(calc, R.id.abw_edit_text, "22", R.id.total_biomass_edit_text, "10000");
        select(calc, R.id.feeding_frequency_spinner, 0);
        dialog = submit(calc);
        assertEquals("2.86", text(dialog, R.id.value1_text_value));
        assertEquals("1.43 কেজি", text(dialog, R.id.value2_text_value));
        dialog.dismiss();

        // Choosing the second feeding chart must raise a support AlertDialog and put the chart
        // spinner back on its first entry. The dialog's negative button leads to the query screen.
        select(calc, R.id.feeding_chart_spinner, 1);
        android.support.v7.app.AlertDialog alert = (android.support.v7.app.AlertDialog) App.latestDialog();
        assertTrue(alert.isShowing());
        assertEquals(0, ((Spinner) calc.findViewById(R.id.feeding_chart_spinner)).getSelectedItemPosition());
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(alert.isShowing());
        App.next(calc, PostQueryActivity.class);
    }

    @Test
    public void feedingManagementGivesTheTableAdvice() throws Exception {
        Activity calc = open(5);
        // Each cell is a pair of positions, first the feeding spinner and then the observation
        // spinner; advice[i] is the expected text for cell i.
        int[][] cells = {{0, 1}, {2, 4}};
        String[] advice = {"খাদ্যের পরিমাণ ১০% বাড়ান", "খাদ্যের পরিমাণ ২৫% কমান ও জল পরীক্ষা করুন"};
        for (int i = 0; i < cells.length; i++) {
            select(calc, R.id.feeding_spinner, cells[i][0]);
            select(calc, R.id.feeding_obser_spinner, cells[i][1]);
            Dialog dialog = submit(calc);
            assertEquals(advice[i], text(dialog, R.id.value1_text_value));
            dialog.dismiss();
        }
    }

    @Test
    public void aerationGivesHp() throws Exception {
        Activity calc = open(6);
        type(calc, R.id.abw_edit_text, "20", R.id.total_biomass_edit_text, "50000",
                R.id.daily_feed_edit_text, "10", R.id.feed_given_edit_text, "5");
        assertEquals("2.97 Hp", text(submit(calc), R.id.value1_text_value));
        App.latestDialog().dismiss();
        type(calc, R.id.abw_edit_text, "12.5");
        assertEquals("1.9 Hp", text(submit(calc), R.id.value1_text_value));
    }

    @Test
    public void mineralsGiveKgOrTheAlertAboveTheTarget() throws Exception {
        Activity calc = open(7);
        type(calc, R.id.mineral_pond_edit_text, "65", R.id.total_volume_water_edit_text, "20000");
        Dialog dialog = submit(calc);
        assertEquals("ক্যালসিয়াম ক্লোরাইড 36.0000 কেজি প্রয়োগ করুন", text(dialog, R.id.value1_text_value));
        dialog.dismiss();

        // The third mineral with 111 is above its target, so a platform AlertDialog shows instead
        // of a result dialog.
        select(calc, R.id.mineral_spinner, 2);
        type(calc, R.id.mineral_pond_edit_text, "111");
        App.click(calc, R.id.submitBtnView);
        Dialog alert = App.latestDialog();
        assertTrue(alert instanceof android.app.AlertDialog && alert.isShowing());
    }

    /** Empty inputs: the first required field gets its error and no dialog shows; clear empties the inputs. */
    @Test
    public void emptyFieldsGiveErrorsAndClearEmptiesTheInputs() throws Exception {
        // Rows hold the input fields of calculators 0 to 7, with the field that must get the error
        // first. Calculator 5 uses spinners only, so its row is empty and skipped.
        int[][] fields = {
                {R.id.dimension_edit_text1, R.id.dimension_edit_text2, R.id.dimension_pond_edit_text},
                {R.id.volume_water, R.id.chl_cocentration, R.id.chl_percentage},
                {R.id.soil_ph_edit_text, R.id.lime_pond_edit_text},
                {R.id.pl_stock_edit_text, R.id.area_pond_edit_text, R.id.area_cast_edit_text, R.id.caught_netting_edit_text},
                {R.id.abw_edit_text, R.id.total_biomass_edit_text},
                {},
                {R.id.abw_edit_text, R.id.total_biomass_edit_text, R.id.daily_feed_edit_text, R.id.feed_given_edit_text},
                {R.id.mineral_pond_edit_text, R.id.total_volume_water_edit_text}};
        // The expected error string per calculator; 0 means only that some error is set gets
        // checked.
        int[] errors = {R.string.enter_dimension_text, R.string.enter_total_volume_water_text, 0,
                R.string.error_pl_stock_text, R.string.enter_avw_text, 0, R.string.enter_avw_text, 0};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].length == 0) continue;
            Activity calc = open(i);
            App.click(calc, R.id.submitBtnView);
            // Null here requires that no earlier pass in this test showed a dialog either.
            assertNull("no dialog in calculator " + i, ShadowDialog.getLatestDialog());
            CharSequence error = ((EditText) calc.findViewById(fields[i][0])).getError();
            assertNotNull(error);
            if (errors[i] != 0) assertEquals(calc.getString(errors[i]), error.toString());
            // Each field gets "7" so that clear has something to empty.
            for (int id : fields[i]) type(calc, id, "7");
            App.click(calc, R.id.clearBtnView);
            for (int id : fields[i]) assertEquals("", text(calc, id));
        }
        // Liming by needed pH requires that pH too
        Activity calc = open(2);
        select(calc, R.id.calculation_type_spinner, 1);
        type(calc, R.id.soil_ph_edit_text, "6", R.id.lime_pond_edit_text, "1");
        App.click(calc, R.id.submitBtnView);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(((EditText) calc.findViewById(R.id.nessary_ph_edit_text)).getError());
        // Feeding management clear returns both spinners to their first entry
        calc = open(5);
        select(calc, R.id.feeding_spinner, 3);
        select(calc, R.id.feeding_obser_spinner, 2);
        App.click(calc, R.id.clearBtnView);
        assertEquals(0, ((Spinner) calc.findViewById(R.id.feeding_spinner)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) calc.findViewById(R.id.feeding_obser_spinner)).getSelectedItemPosition());
    }

    /** Opens calculator n from its tile on the calculator tab. */
    private static InputCalcCategoryActivity open(int n) throws Exception {
        HomeScreenActivity home = App.start();
        App.click(home, R.id.action_calculator);
        return open(home, n);
    }

    /**
     * Taps tile n, idles, takes the started calculator, and checks that its toolbar title matches
     * the tile's title.
     */
    private static InputCalcCategoryActivity open(HomeScreenActivity home, int n) {
        View row = tile(home, n);
        row.performClick();
        App.idle();
        InputCalcCategoryActivity calc = App.next(home, InputCalcCategoryActivity.class);
        assertEquals(text(row, R.id.inp_calc_title_name), text(calc, R.id.phase_action_bar_title));
        return calc;
    }

    private static View tile(HomeScreenActivity home, int n) {
        return App.row(home, R.id.inpCalcRecyclerView, n);
    }

    /**
     * Arguments alternate view id and text. An odd count throws ArrayIndexOutOfBoundsException,
     * and wrong types throw ClassCastException.
     */
    private static void type(Activity calc, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) calc.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static void select(Activity calc, int spinner, int position) {
        ((Spinner) calc.findViewById(spinner)).setSelection(position);
        // Idles after the selection so the spinner's selection callback has run before the next
        // input or submit.
        App.idle(calc);
    }

    private static Dialog submit(Activity calc) {
        App.click(calc, R.id.submitBtnView);
        // The latest dialog is taken as the submit's result, so a submit that shows nothing fails
        // here on a null or already dismissed dialog.
        Dialog dialog = App.latestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Looks the id up in a Dialog, a View or otherwise an Activity; any other object fails the
     * cast.
     */
    private static String text(Object from, int id) {
        View view = from instanceof Dialog ? ((Dialog) from).findViewById(id)
                : from instanceof View ? ((View) from).findViewById(id) : ((Activity) from).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
