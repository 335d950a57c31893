/*
 * Shows two agreement checkboxes and a send button. Pressing send checks only the first box as the
 * condition for moving on. When it is ticked, the screen navigates to registration selection with
 * a bundle from RegisterSelectionFragment.createBundle that carries the second box's state. When
 * it is not ticked, an info dialog appears and no navigation happens.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class PrivacyPolicyFragment extends AbstractFragment {

  @BindView(R.id.checkbox_first_agreement)
  protected CheckBox firstCheck;

  @BindView(R.id.checkbox_second_agreement)
  protected CheckBox secondCheck;

  @BindView(R.id.send_btn)
  protected Button sendButton;

  public PrivacyPolicyFragment() {
    // The toolbar type is chosen at construction time, before any view exists.
    toolbarType = ToolbarType.SIMPLE_BACK;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.new_fragment_privacy_select, container, false);
    // The unbinder is kept in the inherited mUnbinder field. After this call the three @BindView
    // fields are filled in.
    mUnbinder = ButterKnife.bind(this, root);

    sendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        boolean first = firstCheck.isChecked();
        boolean second = secondCheck.isChecked();
        // Example: first ticked and second unticked navigates with a bundle built from false.
        // First unticked shows the dialog whatever the second box says.
        if (first) {
          Bundle bundle = RegisterSelectionFragment.createBundle(second);
          // Navigation uses the action id with its own bundle rather than
          // PrivacyPolicyFragmentDirections, because that helper's action carries no arguments.
          Navigation.findNavController(view).navigate(R.id.action_to_register_selection, bundle);
        } else {
          getCommandListener().showInfoDialog(getString(R.string.you_have_to));
        }
      }
    });

    return root;
  }
}
