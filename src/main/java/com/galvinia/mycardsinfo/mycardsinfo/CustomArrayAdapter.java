/*
 * Turns each ListContents into one row of R.layout.list_contents, filling four text views with the
 * card name and the labelled number, issue date and expiry date.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomArrayAdapter extends ArrayAdapter<ListContents> {

public CustomArrayAdapter(Activity act , ArrayList<ListContents> al){
    // Resource 0 is passed because getView is overridden and inflates its own layout, so the base
    // class never uses this resource id.
    super(act ,0 , al);

}


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is, and a new row is inflated only when none is passed in.
        // attachToRoot is false because the list adds the row to the parent itself.
        if(convertView == null){

          convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_contents, parent, false);

        }

        // The four views are looked up again on every call, because recycled rows keep no cached
        // references.
        ListContents entry = getItem(position);

        TextView cardName = (TextView)convertView.findViewById(R.id.card_name);
        cardName.setText(entry.getCardName());

        TextView cardNumber = (TextView)convertView.findViewById(R.id.card_number);
        cardNumber.setText("Card No: "+ entry.getCardNumber());

        TextView issueDate = (TextView)convertView.findViewById(R.id.issue_date);
        issueDate.setText("Issued on: "+ entry.getIssueDate());

        TextView expiryDate = (TextView)convertView.findViewById(R.id.expiry_date);
        expiryDate.setText("Valid till: "+ entry.getExpiryDate());



        return convertView;
    }


}
