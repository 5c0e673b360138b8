/*
 * Binds each AppInfo to a recycled or inflated row and keeps each checkbox in step with the
 * LIST_ALERTS preference. The adapter holds no selection of its own. Each bind and each toggle
 * reads the string again through getSelectedApps, and a toggle writes the whole list back through
 * PreferenceWriter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import studio.nortatec.team.flashalerts.R;
import studio.nortatec.team.flashalerts.model.AppInfo;

/**
 * A row per app with its icon, label and a check that chooses it for notification flashing. The
 * chosen packages are stored in LIST_ALERTS as one string, separated by ";".
 */
public class AppInfoAdapter extends ArrayAdapter<AppInfo> {

    public int layout;

    public AppInfoAdapter(Context context, int layout, List<AppInfo> apps) {
        super(context, layout, apps);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        final AppInfo app = getItem(position);
        ((ImageView) row.findViewById(R.id.iv_app_icon)).setImageDrawable(app.icon);
        ((TextView) row.findViewById(R.id.tv_app_name)).setText(app.label);

        final CheckBox check = row.findViewById(R.id.cb_app_select);
        // Detaching first stops setChecked from firing a listener left on a recycled row by
        // another app, which would otherwise rewrite LIST_ALERTS for that app.
        check.setOnCheckedChangeListener(null);
        check.setChecked(getSelectedApps().contains(app.packageName));
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                List<String> selectedApps = getSelectedApps();
                // Removing before adding keeps each package at most once: checking "b" while "a;b"
                // is stored gives "a;b" again, and unchecking it gives "a".
                selectedApps.remove(app.packageName);
                if (isChecked) {
                    selectedApps.add(app.packageName);
                }
                PreferenceWriter.putString(getContext(), "LIST_ALERTS", TextUtils.join(";", selectedApps));
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle fires the checkbox listener above, so a tap anywhere on the row is stored
                // the same way.
                check.toggle();
            }
        });
        // Rows made after the list was disabled follow it too.
        AppUtils.setViewEnabled(row, parent.isEnabled());
        return row;
    }

    public List<String> getSelectedApps() {
        String selectedApps = PreferenceWriter.getString(getContext(), "LIST_ALERTS", "");
        List<String> packages = new ArrayList<>();
        // Splitting an empty string would give one empty entry, so an empty preference returns an
        // empty list instead.
        if (!TextUtils.isEmpty(selectedApps)) {
            packages.addAll(Arrays.asList(selectedApps.split(";")));
        }
        return packages;
    }
}
