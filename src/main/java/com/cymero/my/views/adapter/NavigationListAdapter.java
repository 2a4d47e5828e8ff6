/*
 * Feeds a two-level navigation menu to an expandable list view, using a caller-supplied list of
 * HeaderModel groups that each hold ChildModel entries. Group rows show a title plus an optional
 * menu icon, expand indicator, new badge, alert title and certificate icon, each switched by flags
 * on the HeaderModel. Child rows show only the child's title. Rows are inflated once and then
 * reused through convertView, so each bind call rewrites every piece of row state it controls. The
 * adapter keeps the caller's list reference rather than a copy.
 */
package com.cymero.my.views.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cymero.my.R;
import com.cymero.my.views.modals.ChildModel;
import com.cymero.my.views.modals.HeaderModel;

import java.util.List;

public class NavigationListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to obtain the layout inflater when a row has to be created.
     */
    private Context context;
    private List<HeaderModel> listHeader;

    public NavigationListAdapter(Context context, List<HeaderModel> listHeader) {
        this.context = context;
        this.listHeader = listHeader;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Requires the group's child list to be non-null and the index in range; unlike
        // getChildrenCount, any failure here is not caught.
        return this.listHeader.get(groupPosition).getChildModelList().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, which matches hasStableIds returning false: an item that moves
        // in the list gets a new ID.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildModel child = (ChildModel) getChild(groupPosition, childPosition);
        // convertView is a recycled row from the list view; a new row is inflated only when none
        // is offered.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView txtListChild = convertView.findViewById(R.id.lblListItem);

        txtListChild.setText(child.getTitle());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try{
            // Any exception, such as a null child list or an out-of-range group position, is
            // reported as zero children, so that group cannot expand.
            return this.listHeader.get(groupPosition).getChildModelList().size();
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final HeaderModel group = (HeaderModel) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }
        RelativeLayout view = convertView.findViewById(R.id.layout_group);
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        TextView alertTitle = convertView.findViewById(R.id.alertTitle);
        AppCompatImageView walalIndicator = convertView.findViewById(R.id.halal_certificate);
        ImageView groupIndicator = convertView.findViewById(R.id.ivGroupIndicator);
        ImageView iconmenu = convertView.findViewById(R.id.icon_menu);
        TextView is_new = convertView.findViewById(R.id.is_new);


        // The hasChild branches below always set the typeface again, so the final weight is
        // decided there: groups with children are normal, and childless groups are bold only when
        // selected.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(group.getTitle());

        // -1 means no icon; the GONE branch clears an icon left over from an earlier group when
        // the row is recycled.
        if (group.getResource() != -1){
            iconmenu.setBackgroundResource(group.getResource());
            iconmenu.setVisibility(View.VISIBLE);
        }else
            iconmenu.setVisibility(View.GONE);

        if (group.getHasChild()) {
            lblListHeader.setTypeface(null, Typeface.NORMAL);
            groupIndicator.setVisibility(View.VISIBLE);
        }else{
            groupIndicator.setVisibility(View.GONE);
            if (group.isSelected()) lblListHeader.setTypeface(null, Typeface.BOLD);
            else lblListHeader.setTypeface(null, Typeface.NORMAL);
        }

        // Runs after the hasChild block, so for a new cart-budget group it hides the expand
        // indicator even when the group has children. The text colour is applied to every new
        // group, but the badge background changes only when the indicator resource is not -1.
        if (group.isNew()) {
            if(group.isCartBudget()){
                groupIndicator.setVisibility(View.GONE);
                if (group.getIndicatorResource() != -1)
                    is_new.setBackgroundResource(group.getIndicatorResource());
            }
            is_new.setTextColor(group.getCartBudgetTextColor());
            is_new.setVisibility(View.VISIBLE);
        }else
            is_new.setVisibility(View.GONE);

        if (group.getAlertTitle()) {
            alertTitle.setVisibility(View.VISIBLE);
        }else
            alertTitle.setVisibility(View.GONE);

        if (group.isHalalIconVisible()) {
            walalIndicator.setVisibility(View.VISIBLE);
        }else
            walalIndicator.setVisibility(View.GONE);

        // The image is swapped even when the indicator is hidden above: minus when expanded, plus
        // when collapsed.
        if (isExpanded){
            groupIndicator.setImageResource(R.drawable.ic_baseline_remove_24);
        }else{
            groupIndicator.setImageResource(R.drawable.ic_baseline_add_24);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so child clicks reach the list's child click listener.
        return true;
    }
}
