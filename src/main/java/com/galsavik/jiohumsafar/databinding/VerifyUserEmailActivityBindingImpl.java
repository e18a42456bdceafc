/*
 * Binds the email-verification screen's six single-character EditText boxes in both directions to
 * six MutableLiveData<String> fields of the view model, and routes four click targets to the view
 * model's onResorceClick. Setting the view model, an observed LiveData change or invalidateAll
 * each sets bits in mDirtyFlags and asks for a rebind; executeBindings then takes and clears those
 * bits under the object lock and refreshes only the boxes whose masks match. Typing runs the other
 * way: a text watcher on each box writes the new text back into the matching LiveData, which is
 * then observed and pushed back to the same box. Bit layout: 0x1 two, 0x2 six, 0x4 four, 0x5 five
 * at 0x8, 0x10 three, 0x20 one, 0x40 the view model, 0x80 the first full bind.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.jiohumsafar.R;

public class VerifyUserEmailActivityBindingImpl extends VerifyUserEmailActivityBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

	/**
	 * Always null, so mapBindings resolves no included layouts for this screen.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots in the 18-entry bindings array; these seven views (slots 11 to 17)
	 * carry no binding expressions and are found by id, while slots 0 to 10 are found by
	 * mapBindings without this table.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.one_tv, 11);
		sViewsWithIds.put(R.id.two_tv, 12);
		sViewsWithIds.put(R.id.user_onboard_tv, 13);
		sViewsWithIds.put(R.id.title_tv, 14);
		sViewsWithIds.put(R.id.des_tv, 15);
		sViewsWithIds.put(R.id.otp_ll, 16);
		sViewsWithIds.put(R.id.otp_time_tv, 17);
	}

	/**
	 * Click wrappers built in the constructor with source ids 4, 3, 2 and 1 in that order; each is
	 * attached only on the 0x80 pass of executeBindings.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback9;
	@Nullable
	private final android.view.View.OnClickListener mCallback8;
	@Nullable
	private final android.view.View.OnClickListener mCallback7;
	@Nullable
	private final android.view.View.OnClickListener mCallback6;

	/**
	 * Runs when et1's text changes: reads the current text and stores it in viewModel.one, doing
	 * nothing when the view model or that LiveData is null. The stored value marks bit 0x20
	 * through the observer registered in slot 5, and the next bind writes it back to et1; the text
	 * adapter's setText skips text that is already equal, so the round trip stops there.
	 */
	private androidx.databinding.InverseBindingListener et1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.one.getValue()
			//         is viewModel.one.setValue((java.lang.String) textString)
			java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
			// viewModel.one
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOne = null;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel
			if (viewModelJavaLangObjectNull) {




				viewModelOne = viewModel.one;

				// viewModel.one != null
				boolean viewModelOneJavaLangObjectNull = false;
				viewModelOneJavaLangObjectNull = (viewModelOne) != (null);
				if (viewModelOneJavaLangObjectNull) {


					// setValue requires the main thread; the text watcher that calls onChange
					// fires on it.
					viewModelOne.setValue(((java.lang.String) (textString)));
				}
			}
		}
	};
	/**
	 * Same write-back as et1, from et2 into viewModel.two (observed in slot 0, dirty bit 0x1).
	 */
	private androidx.databinding.InverseBindingListener et2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.two.getValue()
			//         is viewModel.two.setValue((java.lang.String) textString)
			java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et2);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.two
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwo = null;
			// viewModel
			com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel
			if (viewModelJavaLangObjectNull) {




				viewModelTwo = viewModel.two;

				// viewModel.two != null
				boolean viewModelTwoJavaLangObjectNull = false;
				viewModelTwoJavaLangObjectNull = (viewModelTwo) != (null);
				if (viewModelTwoJavaLangObjectNull) {


					viewModelTwo.setValue(((java.lang.String) (textString)));
				}
			}
		}
	};
	/**
	 * Same write-back, from et3 into viewModel.three (observed in slot 4, dirty bit 0x10).
	 */
	private androidx.databinding.InverseBindingListener et3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.three.getValue()
			//         is viewModel.three.setValue((java.lang.String) textString)
			java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et3);
			// localize variables for thread safety
			// viewModel.three
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThree = null;
			// viewModel
			com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel
			if (viewModelJavaLangObjectNull) {




				viewModelThree = viewModel.three;

				// viewModel.three != null
				boolean viewModelThreeJavaLangObjectNull = false;
				viewModelThreeJavaLangObjectNull = (viewModelThree) != (null);
				if (viewModelThreeJavaLangObjectNull) {


					viewModelThree.setValue(((java.lang.String) (textString)));
				}
			}
		}
	};
	/**
	 * Same write-back, from et4 into viewModel.four (observed in slot 2, dirty bit 0x4).
	 */
	private androidx.databinding.InverseBindingListener et4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.four.getValue()
			//         is viewModel.four.setValue((java.lang.String) textString)
			java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et4);
			// localize variables for thread safety
			// viewModel.four
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFour = null;
			// viewModel
			com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel
			if (viewModelJavaLangObjectNull) {




				viewModelFour = viewModel.four;

				// viewModel.four != null
				boolean viewModelFourJavaLangObjectNull = false;
				viewModelFourJavaLangObjectNull = (viewModelFour) != (null);
				if (viewModelFourJavaLangObjectNull) {


					viewModelFour.setValue(((java.lang.String) (textString)));
				}
			}
		}
	};
	/**
	 * Same write-back, from et5 into viewModel.five (observed in slot 3, dirty bit 0x8).
	 */
	private androidx.databinding.InverseBindingListener et5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.five.getValue()
			//         is viewModel.five.setValue((java.lang.String) textString)
			java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et5);
			// localize variables for thread safety
			// viewModel
			com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.five
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFive = null;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel
			if (viewModelJavaLangObjectNull) {




				viewModelFive = viewModel.five;

				// viewModel.five != null
				boolean viewModelFiveJavaLangObjectNull = false;
				viewModelFiveJavaLangObjectNull = (viewModelFive) != (null);
				if (viewModelFiveJavaLangObjectNull) {


					viewModelFive.setValue(((java.lang.String) (textString)));
				}
			}
		}
	};
	/**
	 * Same write-back, from et6 into viewModel.six (observed in slot 1, dirty bit 0x2).
	 */
	private androidx.databinding.InverseBindingListener et6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.six.getValue()
			//         is viewModel.six.setValue((java.lang.String) textString)
			java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et6);
			// localize variables for thread safety
			// viewModel.six
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSix = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel
			if (viewModelJavaLangObjectNull) {




				viewModelSix = viewModel.six;

				// viewModel.six != null
				boolean viewModelSixJavaLangObjectNull = false;
				viewModelSixJavaLangObjectNull = (viewModelSix) != (null);
				if (viewModelSixJavaLangObjectNull) {


					viewModelSix.setValue(((java.lang.String) (textString)));
				}
			}
		}
	};
	/**
	 * Pending-work bits, read and written only inside synchronized(this); the starting value with
	 * every bit set is replaced by 0x80 when the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	/**
	 * Slot 0 of the bindings array, kept here since the superclass takes no field for it.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public VerifyUserEmailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an 18-slot array (0 to 17) from the root; that size must match the
		// highest slot used in sViewsWithIds and the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	/**
	 * Hands each found view to the superclass in the order its constructor expects; the 6 is the
	 * number of observed local fields, matching the LiveData slots 0 to 5 used by
	 * updateLiveDataRegistration and onFieldChange.
	 */
	private VerifyUserEmailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 6
				, (android.widget.Button) bindings[8]
				, (android.widget.Button) bindings[9]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[15]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
				, (android.widget.EditText) bindings[2]
				, (android.widget.EditText) bindings[3]
				, (android.widget.EditText) bindings[4]
				, (android.widget.EditText) bindings[5]
				, (android.widget.EditText) bindings[6]
				, (android.widget.EditText) bindings[7]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
				, (android.widget.LinearLayout) bindings[16]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
				, (android.widget.Button) bindings[10]
		);
		// Tags were used only to find these views during mapping, so they are cleared afterwards.
		this.btnResendOtp.setTag(null);
		this.cancelBtn.setTag(null);
		this.editEmailTv.setTag(null);
		this.et1.setTag(null);
		this.et2.setTag(null);
		this.et3.setTag(null);
		this.et4.setTag(null);
		this.et5.setTag(null);
		this.et6.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.yesBtn.setTag(null);
		// Associates this binding with the root so it can be looked up from that view.
		setRootTag(root);
		// listeners
		mCallback9 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 4);
		mCallback8 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 3);
		mCallback7 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 2);
		mCallback6 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
		// Sets bit 0x80 so the first executeBindings attaches the listeners and fills all six
		// boxes.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x80L;
		}
		// Schedules executeBindings instead of running it now, so several invalidations before the
		// next frame are merged into one pass.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 16 is the id of the viewModel variable
		if (16 == variableId) {
			setViewModel((com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x40 is in every per-box mask (0xc1 to 0xe0), so a new view model makes all six
			// fields re-read and re-registered, while the 0x80 listener block is skipped.
			mDirtyFlags |= 0x40L;
		}
		// Notifies observers of this binding that the view model variable (id 16) changed.
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1:
				return onChangeViewModelSix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 2:
				return onChangeViewModelFour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3:
				return onChangeViewModelFive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 4:
				return onChangeViewModelThree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 5:
				return onChangeViewModelOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwo, int fieldId) {
		// 0 means every property changed
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSix(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSix, int fieldId) {
		// Marks et6 (bit 0x2) when viewModel.six emits.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFour, int fieldId) {
		// Marks et4 (bit 0x4) when viewModel.four emits.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFive, int fieldId) {
		// Marks et5 (bit 0x8) when viewModel.five emits.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelThree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThree, int fieldId) {
		// Marks et3 (bit 0x10) when viewModel.three emits.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOne, int fieldId) {
		// Marks et1 (bit 0x20) when viewModel.one emits.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking a snapshot and clearing under the lock means any change that arrives while
			// views are being set raises fresh bits and gets its own later pass instead of being
			// lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// viewModel
		com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel.two
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwo = null;
		// viewModel.two != null
		boolean viewModelTwoJavaLangObjectNull = false;
		// viewModel.two.getValue()
		java.lang.String viewModelTwoGetValue = null;
		// viewModel.six
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSix = null;
		// viewModel.six != null
		boolean viewModelSixJavaLangObjectNull = false;
		// viewModel.six.getValue()
		java.lang.String viewModelSixGetValue = null;
		// viewModel.four
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFour = null;
		// viewModel.four != null
		boolean viewModelFourJavaLangObjectNull = false;
		// viewModel.four.getValue()
		java.lang.String viewModelFourGetValue = null;
		// viewModel.five
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFive = null;
		// viewModel.five != null
		boolean viewModelFiveJavaLangObjectNull = false;
		// viewModel.five.getValue()
		java.lang.String viewModelFiveGetValue = null;
		// viewModel.three
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThree = null;
		// viewModel.three != null
		boolean viewModelThreeJavaLangObjectNull = false;
		// viewModel.three.getValue()
		java.lang.String viewModelThreeGetValue = null;
		// viewModel.one
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOne = null;
		// viewModel.one != null
		boolean viewModelOneJavaLangObjectNull = false;
		// viewModel.one.getValue()
		java.lang.String viewModelOneGetValue = null;

		// 0xff covers every bit, so the view-model reads are skipped entirely when nothing is
		// dirty.
		if ((dirtyFlags & 0xffL) != 0) {

			// read viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);

			// For each field the LiveData reference stays null when the view model is null, and
			// its value stays null when the LiveData is null, so the box is then cleared instead
			// of failing.
			if ((dirtyFlags & 0xc1L) != 0) {

				if (viewModelJavaLangObjectNull) {
					// read viewModel.two
					viewModelTwo = viewModel.two;
				}
				// Moves slot 0's observer to the current viewModel.two, dropping any observer on a
				// previous instance; passing null only unregisters.
				updateLiveDataRegistration(0, viewModelTwo);
				// read viewModel.two != null
				viewModelTwoJavaLangObjectNull = (viewModelTwo) != (null);
				if (viewModelTwoJavaLangObjectNull) {
					// read viewModel.two.getValue()
					viewModelTwoGetValue = viewModelTwo.getValue();
				}
			}
			if ((dirtyFlags & 0xc2L) != 0) {

				if (viewModelJavaLangObjectNull) {
					// read viewModel.six
					viewModelSix = viewModel.six;
				}
				updateLiveDataRegistration(1, viewModelSix);
				// read viewModel.six != null
				viewModelSixJavaLangObjectNull = (viewModelSix) != (null);
				if (viewModelSixJavaLangObjectNull) {
					// read viewModel.six.getValue()
					viewModelSixGetValue = viewModelSix.getValue();
				}
			}
			if ((dirtyFlags & 0xc4L) != 0) {

				if (viewModelJavaLangObjectNull) {
					// read viewModel.four
					viewModelFour = viewModel.four;
				}
				updateLiveDataRegistration(2, viewModelFour);
				// read viewModel.four != null
				viewModelFourJavaLangObjectNull = (viewModelFour) != (null);
				if (viewModelFourJavaLangObjectNull) {
					// read viewModel.four.getValue()
					viewModelFourGetValue = viewModelFour.getValue();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {

				if (viewModelJavaLangObjectNull) {
					// read viewModel.five
					viewModelFive = viewModel.five;
				}
				updateLiveDataRegistration(3, viewModelFive);
				// read viewModel.five != null
				viewModelFiveJavaLangObjectNull = (viewModelFive) != (null);
				if (viewModelFiveJavaLangObjectNull) {
					// read viewModel.five.getValue()
					viewModelFiveGetValue = viewModelFive.getValue();
				}
			}
			if ((dirtyFlags & 0xd0L) != 0) {

				if (viewModelJavaLangObjectNull) {
					// read viewModel.three
					viewModelThree = viewModel.three;
				}
				updateLiveDataRegistration(4, viewModelThree);
				// read viewModel.three != null
				viewModelThreeJavaLangObjectNull = (viewModelThree) != (null);
				if (viewModelThreeJavaLangObjectNull) {
					// read viewModel.three.getValue()
					viewModelThreeGetValue = viewModelThree.getValue();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {

				if (viewModelJavaLangObjectNull) {
					// read viewModel.one
					viewModelOne = viewModel.one;
				}
				updateLiveDataRegistration(5, viewModelOne);
				// read viewModel.one != null
				viewModelOneJavaLangObjectNull = (viewModelOne) != (null);
				if (viewModelOneJavaLangObjectNull) {
					// read viewModel.one.getValue()
					viewModelOneGetValue = viewModelOne.getValue();
				}
			}
		}
		// Bit 0x80 is set only by invalidateAll, so listeners and text watchers are attached on a
		// full bind and not re-attached when only data changes.
		if ((dirtyFlags & 0x80L) != 0) {

			// Every click target goes through the same callback entry; the source id baked into
			// each wrapper tells them apart.
			this.btnResendOtp.setOnClickListener(mCallback7);
			this.cancelBtn.setOnClickListener(mCallback8);
			this.editEmailTv.setOnClickListener(mCallback6);
			// Only the after-change hook is supplied, as an InverseBindingListener, so typing in
			// each box reaches its own write-back listener above.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et1androidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et2androidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et3androidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et4androidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et5androidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et6androidTextAttrChanged);
			this.yesBtn.setOnClickListener(mCallback9);
		}
		// These setText calls run after the 0x80 block, so on the first bind the watchers are
		// already in place while the boxes are filled; the unchanged-text check in the adapter
		// keeps that from feeding back.
		if ((dirtyFlags & 0xe0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, viewModelOneGetValue);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et2, viewModelTwoGetValue);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et3, viewModelThreeGetValue);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et4, viewModelFourGetValue);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et5, viewModelFiveGetValue);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et6, viewModelSixGetValue);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View clickedView) {
		// localize variables for thread safety
		// viewModel
		com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// view
		android.view.View view = clickedView;




		// Cases 1 to 4 correspond to editEmailTv, btnResendOtp, cancelBtn and yesBtn, per the
		// wrappers built in the constructor.
		switch (sourceId) {
			case 1: {
				viewModelJavaLangObjectNull = ((viewModel) != (null)) && ((view) != (null));
				if (viewModelJavaLangObjectNull) {




					view.getId();
					viewModel.onResorceClick(view.getId());
				}
				break;
			}
			case 2: {
				viewModelJavaLangObjectNull = ((viewModel) != (null)) && ((view) != (null));
				if (viewModelJavaLangObjectNull) {




					view.getId();
					viewModel.onResorceClick(view.getId());
				}
				break;
			}
			case 3: {
				viewModelJavaLangObjectNull = ((viewModel) != (null)) && ((view) != (null));
				if (viewModelJavaLangObjectNull) {




					view.getId();
					viewModel.onResorceClick(view.getId());
				}
				break;
			}
			case 4: {
				viewModelJavaLangObjectNull = ((viewModel) != (null)) && ((view) != (null));
				if (viewModelJavaLangObjectNull) {




					view.getId();
					viewModel.onResorceClick(view.getId());
				}
				break;
			}
		}
	}
}
