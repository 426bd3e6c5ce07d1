/*
 * Acts on a screen the way a user would and reads back what it shows, for the screen tests.
 * Buttons are found by their visible label in a depth-first walk of the view tree. Typing goes
 * into a number picker's inner field and is committed with the keyboard's done action. The
 * assertion helpers check which panel is visible and which share intent was started.
 */
package de.melribex.studium.juristenrechner;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import de.melribex.player.steuerelemente.numberpicker.NumberPicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on a screen: tap a labelled button, type into a number picker, read the clipboard. */
public final class UserActions {

	public static void tap(Activity activity, int label) {
		// Searching from the decor view covers the whole window. A missing label fails the test
		// with the label's text instead of a NullPointerException.
		View button = find(activity.getWindow().getDecorView(), activity.getString(label));
		if (button == null) {
			throw new AssertionError("no button " + activity.getString(label));
		}
		button.performClick();
	}

	private static View find(View view, String label) {
		// contentEquals compares with whatever CharSequence the button holds. The first match in
		// depth-first order wins, so of two equal labels the one earlier in the tree is tapped.
		if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Types text into the picker's field and presses the keyboard's done action. */
	public static void type(Activity activity, int pickerId, String text) {
		EditText field = field(activity, pickerId);
		field.setText(text);
		// TextView.onEditorAction passes the done action to the picker's editor listener, which
		// runs takeInput just as the keyboard's done key would.
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	public static EditText field(Activity activity, int pickerId) {
		// Every picker has a field with the same id, so the lookup starts from the picker to reach
		// that picker's own field.
		return (EditText) activity.findViewById(pickerId).findViewById(R.id.numpicker_input);
	}

	public static int current(Activity activity, int pickerId) {
		return ((NumberPicker) activity.findViewById(pickerId)).getCurrent();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String clipboard(Activity activity) {
		// Only the first item of the primary clip is read, so a copied text is compared as one
		// string.
		return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
	}

	/** Either the inputs or the result panel shows. */
	public static void assertShowsInputs(Activity activity, boolean inputs) {
		assertEquals(inputs ? View.VISIBLE : View.GONE, activity.findViewById(R.id.calculator).getVisibility());
		assertEquals(inputs ? View.GONE : View.VISIBLE, activity.findViewById(R.id.result).getVisibility());
	}

	/** The screen last started a share chooser for the text with the subject. */
	public static void assertShared(Activity activity, String text, String subject) {
		// getNextStartedActivity takes the intent off the queue. The share intent itself travels
		// inside the chooser as its EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(subject, share.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
