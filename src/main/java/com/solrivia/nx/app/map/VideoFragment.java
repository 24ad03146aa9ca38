/*
 * Shows one camera stream, with the title taken from the arguments. The stream address is fetched
 * by id from GisRepository and, once loaded, is shown as text and played in the VideoView. The
 * player is stopped when the view is torn down.
 */
package com.solrivia.nx.app.map;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrivia.nx.app.core.Constants;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.map.databinding.VideoFragmentBinding;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.GisRepository;

/**
 * Plays one camera. Opened with the camera's id and name (Constants.VIDEO_ARG_ID, VIDEO_ARG_NAME);
 * the name is the title, and the stream address loaded by id is shown and played.
 */
@Route(path = Constants.VIDEO_FRAGMENT)
public class VideoFragment extends BaseFragment {
    private VideoFragmentBinding mBinding;
    /**
     * Taken from the RepositoryManager singleton when the fragment is constructed.
     */
    private GisRepository mGisRepository = RepositoryManager.getInstance().getRepository(GisRepository.class);

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.video_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Throws if the fragment was opened without arguments; a missing id reads as 0.
        Bundle args = requireArguments();
        mBinding.topBarLayout.setTitle(args.getString(Constants.VIDEO_ARG_NAME));
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // Observed with the fragment as lifecycle owner, so state changes arrive only while the
        // fragment is at least started.
        mGisRepository.loadRtspUriByVid(args.getInt(Constants.VIDEO_ARG_ID)).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mBinding.tvAddress.setText("视频地址加载中");
                    break;
                case SUCCESS:
                    mBinding.tvAddress.setText(data.getData());
                    mBinding.videoView.setVideoURI(Uri.parse(data.getData()));
                    mBinding.videoView.start();
                    break;
                case ERROR:
                    // The failure text is the load_failed string, then a full-width colon, then
                    // the error message.
                    mBinding.tvAddress.setText(getString(R.string.load_failed) + "：" + data.getMessage());
                    break;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stopped before super so that playback ends while the binding's views still exist.
        mBinding.videoView.stopPlayback();
        super.onDestroyView();
    }
}
