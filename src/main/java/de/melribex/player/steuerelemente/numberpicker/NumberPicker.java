package de.melribex.player.steuerelemente.numberpicker;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.melribex.studium.juristenrechner.R;

/**
 * Picks a whole number, or one of its labels, between a start and an end: + and − step it by one
 * and wrap at either end, and a value typed into the field is taken when the field loses focus or
 * the keyboard's done action is pressed. Only changes made by the user reach the listener.
 */
public class NumberPicker extends LinearLayout {

	public interface OnChangedListener {
		void onChanged(NumberPicker picker, int oldVal, int newVal);
	}

	private final EditText input;
	private int start;
	private int end;
	private int current;
	private String[] displayedValues;
	private OnChangedListener listener;

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.number_picker, this, true);
		input = (EditText) findViewById(R.id.numpicker_input);
		findViewById(R.id.increment).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				change(current == end ? start : current + 1);
			}
		});
		findViewById(R.id.decrement).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				change(current == start ? end : current - 1);
			}
		});
		input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					takeInput();
				}
			}
		});
		input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					takeInput();
				}
				// false lets the field close the keyboard as usual
				return false;
			}
		});
	}

	public void setRange(int start, int end) {
		setRange(start, end, null);
	}

	/**
	 * Keeps the current value where it lies inside the new range, else moves it to the nearest
	 * bound. With displayedValues the field shows the label at (value - start).
	 */
	public void setRange(int start, int end, String[] displayedValues) {
		this.start = start;
		this.end = end;
		this.displayedValues = displayedValues;
		input.setInputType(displayedValues == null ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
		setCurrent(Math.max(start, Math.min(end, current)));
	}

	public void setCurrent(int current) {
		this.current = current;
		input.setText(displayedValues == null ? String.valueOf(current) : displayedValues[current - start]);
	}

	public int getCurrent() {
		return current;
	}

	public void setOnChangeListener(OnChangedListener listener) {
		this.listener = listener;
	}

	/** Takes the typed number or label if it lies in the range, else shows the current value again. */
	private void takeInput() {
		String text = input.getText().toString().trim();
		int value = start - 1;
		if (displayedValues != null) {
			for (int i = 0; i < displayedValues.length; i++) {
				if (displayedValues[i].equalsIgnoreCase(text)) {
					value = start + i;
				}
			}
		} else if (text.matches("-?\\d{1,9}")) {
			value = Integer.parseInt(text);
		}
		if (value >= start && value <= end) {
			change(value);
		} else {
			setCurrent(current);
		}
	}

	private void change(int value) {
		int old = current;
		setCurrent(value);
		if (listener != null && value != old) {
			listener.onChanged(this, old, value);
		}
	}
}
