/*
 * Shows a list of assemble-leader entries for a course id and opens other screens from it. init
 * reads the token from shared preferences and the class id from the intent, wires the buttons, and
 * binds an empty list to the adapter. initData then fetches the entries for that id and appends
 * them. Tapping a row opens AssembleDetailsActivity with that row's id and course id. The open
 * button opens ChoosePintuanNumberActivity with the class id, and the image button shows a rules
 * dialog.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.adapter.AssembleAdapter;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleListBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AssembleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rcl_assemble)
    RecyclerView rclAssemble;
    @BindView(R.id.btn_kaituan)
    Button btnKaituan;
    @BindView(R.id.iv_hotChes)
    ImageButton ivHotChes;
    private String token;
    private List<AssembleListBean> pintuanList;
    private AssembleAdapter adapter;
    private String pinOrKanClassId;
    private AlertDialog rulesDialog;
    private LayoutInflater inflater;
    private ImageView ivClose;


    @Override
    protected int setLayout() {
        return R.layout.activity_assemble;
    }

    @Override
    protected void init() {
        setTitleName("拼团");
        // Falls back to an empty string when no token is stored.
        token = ShareRrefenceHelp.getString(this, "token", "");
        pinOrKanClassId = getIntent().getStringExtra("pinOrKanClassId");
        btnKaituan.setOnClickListener(this);
        ivHotChes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRules();
            }
        });
        initRecycle();
    }

    /**
     * Creates pintuanList and adapter, which initData writes into, so init must run before
     * initData.
     */
    private void initRecycle() {
        pintuanList = new ArrayList<>();
        adapter = new AssembleAdapter(this, pintuanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rclAssemble.setLayoutManager(manager);
        rclAssemble.setAdapter(adapter);
        adapter.setOnItemClickListener(new AssembleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AssembleActivity.this, AssembleDetailsActivity.class);
                // position indexes pintuanList directly, so the adapter's rows must line up with
                // this list.
                intent.putExtra("learId", pintuanList.get(position).getId());
                intent.putExtra("keCourseId", pintuanList.get(position).getKeCourseId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // pinOrKanClassId must be a UUID string; UUID.fromString throws IllegalArgumentException
        // for a malformed one before any request is made.
        HttpUtils.getKeAssembleLeaderByKeCourseId(UUID.fromString(pinOrKanClassId), token, new RequestBack<List<AssembleListBean>>() {
            @Override
            public void success(List<AssembleListBean> response) {
                // Results are appended to existing rows, and notifyDataSetChanged makes the list
                // redraw with them.
                pintuanList.addAll(response);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showShortToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // btnKaituan is the only view given this listener, so no id check is made before opening
        // the screen.
        Intent intent = new Intent(AssembleActivity.this, ChoosePintuanNumberActivity.class);
        intent.putExtra("pinOrKanClassId", pinOrKanClassId);
        startActivity(intent);
    }

    /**
     * Each call builds and shows a new dialog, replacing rulesDialog, inflater and ivClose, so the
     * close icon dismisses the newest dialog.
     */
    private void showRules() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        // Inflated without a parent because the builder attaches the view to the dialog.
        View view = inflater.inflate(R.layout.dialog_hot_rules, null);
        builder.setView(view);
        rulesDialog = builder.create();
        rulesDialog.show(); 
        // Looked up in the inflated dialog view, since the close icon belongs to the dialog layout
        // rather than the activity.
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesDialog.dismiss();
            }
        });
    }
}
