// Stand-in for Google Play services' licence screen (com.google.android.gms.oss.licenses), not
// served here: it lists the lines of the app's raw resource third_party_licenses.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> licenses = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        try (InputStream is = getResources().openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty()) {
                    licenses.add(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ListView listView = new ListView(this);
        // Rows here have no click handling, unlike the Play services screen, where tapping a
        // library opens its licence text.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, licenses));
        setContentView(listView);
    }
}
