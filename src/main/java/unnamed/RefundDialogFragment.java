/*
 * Builds the delay refund claim dialog for one journey. newInstance stores the journey as a
 * serializable argument, and onCreateDialog reads it back and fills in the summary views.
 * onCreateDialog then creates an AlertDialog whose Submit button is wired up through
 * RefundDialogShowListener once the dialog shows. Keeping the journey in the arguments lets the
 * dialog be rebuilt when the fragment is recreated.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RefundDialogFragment extends DialogFragment {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public static RefundDialogFragment newInstance(final LineItem journey) {
        Bundle args = new Bundle();
        args.putSerializable("Data", journey);
        RefundDialogFragment fragment = new RefundDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final LineItem model = (LineItem) getArguments().getSerializable("Data");
        final Date date = DateUtils.parseDateInt(model.getDateId());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.refund_dialog, null);

        setItemText(rootView, R.id.item_from, model.getFromDisplay() + formatMode(model.getFromMode()));
        setItemText(rootView, R.id.item_to, model.getToDisplay() + formatMode(model.getToMode()));
        // Start and end use the same date, taken from getDateId.
        setItemText(rootView, R.id.item_start, dateFormat.format(date) + " " + model.getStartTime());
        setItemText(rootView, R.id.item_end, dateFormat.format(date) + " " + model.getEndTime());
        setItemText(rootView, R.id.item_service, RefundCalculator.getServiceName(model));
        // Uses a threshold of 0 instead of the list's 5, so any row that was tappable gets a
        // non-null delay here. Null still becomes 0 min.
        Integer delay = RefundCalculator.getDelayMinutes(model, 0);
        if (delay == null) delay = 0;
        setItemText(rootView, R.id.item_delay, delay.toString() + " min");
        builder.setView(rootView);
        builder.setTitle("Service Delay Refund Claim");
        // The button does not exist until the dialog shows. RefundDialogShowListener.onShow sets
        // its own click listener there, which replaces the dialog's automatic dismiss on click.
        builder.setPositiveButton("Submit", null);
        builder.setNegativeButton("Cancel", new RefundCancelListener(this));
        AlertDialog alertDialog = builder.create();
        // A tap outside the dialog no longer closes it.
        alertDialog.setCanceledOnTouchOutside(false);
        final CheckBox confirmBox = (CheckBox) rootView.findViewById(R.id.checkbox_confirm);
        alertDialog.setOnShowListener(new RefundDialogShowListener(this, alertDialog, confirmBox, model, delay));
        return alertDialog;
    }

    private String formatMode(String mode) {
        // Tube stations show just their name, DLR and Overground get a readable suffix, and any
        // other mode is appended after a space.
        if (mode.equals("tube")) return "";
        else if (mode.equals("dlr")) return " DLR";
        else if (mode.equals("overground")) return " Overground";
        else return " "+mode;
    }

    private void setItemText(View rootView, int itemId, String text) {
        TextView textView = (TextView) rootView.findViewById(itemId);
        textView.setText(text);
    }

}
