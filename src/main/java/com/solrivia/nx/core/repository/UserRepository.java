/*
 * Exposes the login, account, file upload, video call, contact, notice, survey gathering and to-do
 * endpoints of UserService as LiveData of StateData. Most methods wrap one Retrofit call in an
 * anonymous NetDataLoader whose createCall builds the request from the captured arguments. Three
 * of them also override saveCallResult for side effects: login and refreshToken store the returned
 * access token on the NetworkManager singleton, and loadContactPersons copies the contacts into
 * the local AppDatabase. File upload is the exception: it builds a multipart body at once and
 * drives a MediatorLiveData through FetchFromNetwork's listener instead of a loader. The service
 * proxy and the database handle are fetched once in the constructor and shared by all methods.
 */
package com.solrivia.nx.core.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.database.AppDatabase;
import com.solrivia.nx.core.domain.database.entity.ContactPersons;
import com.solrivia.nx.core.domain.http.IrfFileUploadResult;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.user.AgoraTokenDTO;
import com.solrivia.nx.core.domain.http.user.ApkVersionBean;
import com.solrivia.nx.core.domain.http.user.ContactGroupVO;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;
import com.solrivia.nx.core.domain.http.user.FormGatherDataBean;
import com.solrivia.nx.core.domain.http.user.FormModelBean;
import com.solrivia.nx.core.domain.http.user.HomeNoticeCountVO;
import com.solrivia.nx.core.domain.http.user.LoginDTO;
import com.solrivia.nx.core.domain.http.user.LoginVO;
import com.solrivia.nx.core.domain.http.user.MenuDTO;
import com.solrivia.nx.core.domain.http.user.NoticeVO;
import com.solrivia.nx.core.domain.http.user.RefreshTokenDTO;
import com.solrivia.nx.core.domain.http.user.StatisticalDataBean;
import com.solrivia.nx.core.domain.http.user.SurveyReportBean;
import com.solrivia.nx.core.domain.http.user.TodoBean;
import com.solrivia.nx.core.domain.http.user.UpdateUserInfoDTO;
import com.solrivia.nx.core.domain.http.user.UserDetailBean;
import com.solrivia.nx.core.domain.http.user.UserService;
import com.solrivia.nx.core.domain.http.user.VideoInvitationDTO;
import com.solrivia.nx.core.loader.FetchFromNetwork;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Repository for user-facing server calls; it holds no cached results of its own, only the service
 * proxy and the database handle.
 */
public class UserRepository implements Repository {
    private static final String TAG = UserRepository.class.getSimpleName();
    /**
     * Retrofit proxy created from the NetworkManager singleton, the same object that later
     * receives the access token.
     */
    private UserService mUserService;
    /**
     * Used only by loadContactPersons to persist the fetched contacts.
     */
    private AppDatabase mAppDatabase;

    public UserRepository() {
        mUserService = NetworkManager.getInstance().create(UserService.class);
        // Captures the database AppCore returns at construction time; this instance does not see a
        // later replacement made in AppCore.
        mAppDatabase = AppCore.getAppDatabase();
    }

    /**
     * 用户登陆
     */
    public LiveData<StateData<LoginVO>> login(final String account, final String password) {
        return new NetDataLoader<LoginVO>() {
            @Override
            protected Call<IrfResult<LoginVO>> createCall() {
                // Credentials are sent in a LoginDTO body built inside createCall.
                return mUserService.login(new LoginDTO(account, password));
            }

            @Override
            protected void saveCallResult(LoginVO data) {
                // The access token goes onto the NetworkManager singleton rather than into this
                // repository, so it is shared across the app and not tied to this instance.
                NetworkManager.getInstance().setToken(data.getAccessToken());
            }
        }.asLiveData();
    }

    /**
     * 刷新token
     */
    public LiveData<StateData<LoginVO>> refreshToken(final String token) {
        return new NetDataLoader<LoginVO>() {
            @Override
            protected Call<IrfResult<LoginVO>> createCall() {
                // The token argument is sent wrapped in a RefreshTokenDTO.
                return mUserService.refreshToken(new RefreshTokenDTO(token));
            }

            @Override
            protected void saveCallResult(LoginVO data) {
                // The refreshed access token overwrites the one stored at login; the token passed
                // in as the argument is not saved here.
                NetworkManager.getInstance().setToken(data.getAccessToken());
            }
        }.asLiveData();
    }

    /**
     * 修改密码
     */
    public LiveData<StateData<String>> changePassword(final String userId, final String oldPassword, final String newPassword) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // The three Strings are passed positionally with no DTO, so swapping oldPassword
                // and newPassword would still compile but send the wrong values.
                return mUserService.changePassword(userId, oldPassword, newPassword);
            }
        }.asLiveData();
    }

    /**
     * 获取用户详情
     */
    public LiveData<StateData<UserDetailBean>> loadUserDetailByAccount(final String account) {
        return new NetDataLoader<UserDetailBean>() {
            @Override
            protected Call<IrfResult<UserDetailBean>> createCall() {
                return mUserService.getUserDetailByAccount(account);
            }
        }.asLiveData();
    }

    /**
     * 修改用户信息
     */
    public LiveData<StateData<String>> updateUserInfo(final String userId, final String realName,
                                                      final int sex, final String tel,
                                                      final String phoneNumber, final String address,
                                                      final String email, final String pic) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // The constructor takes six Strings and one int in a fixed order; keep this
                // argument order matched to UpdateUserInfoDTO, since a swap of two same-typed
                // fields compiles silently.
                UpdateUserInfoDTO dto = new UpdateUserInfoDTO(userId, realName,
                        sex, tel, phoneNumber,
                        address, email, pic);
                return mUserService.updateUserInfo(dto);
            }
        }.asLiveData();
    }

    /**
     * 获取最新版本
     */
    public LiveData<StateData<ApkVersionBean>> loadNewAppVersion() {
        return new NetDataLoader<ApkVersionBean>() {
            @Override
            protected Call<IrfResult<ApkVersionBean>> createCall() {
                return mUserService.getNewAppVersion();
            }
        }.asLiveData();
    }

    /**
     * Fetches the menu list with no arguments and no paging; the result is a plain List rather
     * than an IrfPage.
     */
    public LiveData<StateData<List<MenuDTO>>> menus() {
        return new NetDataLoader<List<MenuDTO>>() {
            @Override
            protected Call<IrfResult<List<MenuDTO>>> createCall() {
                return mUserService.menus();
            }
        }.asLiveData();
    }

    /**
     * 上传文件
     */
    public LiveData<StateData<IrfFileUploadResult>> upload(String pathname) {
        // The request body is built on the calling thread before any network work; the path is
        // wrapped in a File without checking that it exists.
        File file = new File(pathname);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // A single form part named "file" is added, carrying the file's own name as its filename.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile)
                .build();
        // MediatorLiveData is used here with no sources, only as a holder this method can set
        // directly.
        MediatorLiveData<StateData<IrfFileUploadResult>> result = new MediatorLiveData<>();
        // Observers first see a loading state with null data, before the upload's outcome replaces
        // it.
        result.setValue(StateData.loading(null));
        // FetchFromNetwork receives the prepared Call, and both callbacks publish the StateData
        // they get unchanged, so success and error differ only in the state that StateData
        // carries.
        FetchFromNetwork.uploadFileTOServer(mUserService.upload(body), new FetchFromNetwork.Listener<IrfFileUploadResult>() {
            @Override
            public void onSuccess(StateData<IrfFileUploadResult> data) {
                result.setValue(data);
            }

            @Override
            public void onError(StateData<IrfFileUploadResult> data) {
                result.setValue(data);
            }
        });
        // Returned at once, while the upload is still in progress; later states arrive through the
        // listener.
        return result;
    }

    /**
     * 根据频道号和用户id，获取声网Token
     */
    public LiveData<StateData<String>> agoraToken(String channel, int uid, String account) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Channel, uid and account are bundled into an AgoraTokenDTO; the String in the
                // result is the token the server returns.
                return mUserService.agoraToken(new AgoraTokenDTO(channel, uid, account));
            }
        }.asLiveData();
    }

    /**
     * 发起视频邀请
     *
     * @param calledAccount 被叫人账号
     * @param calledId      被叫人id
     * @param callingId     主叫人id
     * @param roomId        房间id
     */
    public LiveData<StateData<String>> videoInvitation(String calledAccount, String calledId,
                                                       String callingId, String roomId) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // All four arguments are Strings, so the order must follow VideoInvitationDTO's
                // constructor: called account, called id, calling id, then room id.
                VideoInvitationDTO invitationDTO = new VideoInvitationDTO(calledAccount,
                        calledId, callingId, roomId);
                return mUserService.videoInvitation(invitationDTO);
            }
        }.asLiveData();
    }

    /**
     * 按名称查询用户列表
     */
    public LiveData<StateData<List<ContactPersonVO>>> loadUserPersons(final String name) {
        return new NetDataLoader<List<ContactPersonVO>>() {
            @Override
            protected Call<IrfResult<List<ContactPersonVO>>> createCall() {
                // The name filter is forwarded unchanged; the results are not written to the
                // database, unlike loadContactPersons.
                return mUserService.listUserPersonsByName(name);
            }
        }.asLiveData();
    }

    /**
     * 联系人列表，并保存到本地数据库
     */
    public LiveData<StateData<List<ContactPersonVO>>> loadContactPersons() {
        return new NetDataLoader<List<ContactPersonVO>>() {
            @Override
            protected Call<IrfResult<List<ContactPersonVO>>> createCall() {
                return mUserService.listContactPersons();
            }

            @Override
            protected void saveCallResult(List<ContactPersonVO> data) {
                // The base implementation runs first, and the database copy is added on top of it.
                super.saveCallResult(data);
                // Each ContactPersonVO maps one-to-one to a ContactPersons row holding id, name
                // and xmppAccount; for example, three contacts from the server produce a list of
                // three entities, and an empty list leads to an insert of an empty list.
                List<ContactPersons> persons = new ArrayList<>();
                for (ContactPersonVO datum : data) {
                    persons.add(new ContactPersons(datum.getId(), datum.getName(), datum.getXmppAccount()));
                }
                // All the rows go to the DAO in a single insertContactPersons call; how conflicts
                // with rows already stored are handled is up to that DAO.
                mAppDatabase.contactDao().insertContactPersons(persons);
            }
        }.asLiveData();
    }

    /**
     * 联系人分组列表
     */
    public LiveData<StateData<List<ContactGroupVO>>> loadContactGroups() {
        return new NetDataLoader<List<ContactGroupVO>>() {
            @Override
            protected Call<IrfResult<List<ContactGroupVO>>> createCall() {
                return mUserService.listContactGroups();
            }
        }.asLiveData();
    }

    /**
     * 加载通知列表
     */
    public LiveData<StateData<List<NoticeVO>>> loadNotices(final int index, final int size) {
        return new NetDataLoader<List<NoticeVO>>() {
            @Override
            protected Call<IrfResult<List<NoticeVO>>> createCall() {
                // Paging is passed as two separate parameters, and the result is a plain List with
                // no page metadata.
                return mUserService.listNotices(index, size);
            }
        }.asLiveData();
    }

    /**
     * 标记消息通知已读状态
     *
     * @param id 消息通知ID
     */
    public LiveData<StateData<String>> markReadNotice(final int id) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Marks one notice as read by its id; the String result is the server's
                // acknowledgement.
                return mUserService.markReadNotice(id);
            }
        }.asLiveData();
    }

    /**
     * 获取当前用户收件箱未读消息通知数量
     */
    public LiveData<StateData<Integer>> loadOwnUnReadNoticeCount() {
        return new NetDataLoader<Integer>() {
            @Override
            protected Call<IrfResult<Integer>> createCall() {
                return mUserService.getOwnUnReadNoticeCount();
            }
        }.asLiveData();
    }

    /**
     * 获取历史采集列表
     */
    public LiveData<StateData<List<SurveyReportBean>>> loadSurveyReport(final int index, final int size) {
        return new NetDataLoader<List<SurveyReportBean>>() {
            @Override
            protected Call<IrfResult<List<SurveyReportBean>>> createCall() {
                // Same paging pattern as loadNotices: index and size go straight to the service,
                // and a plain List comes back.
                return mUserService.listSurveyReport(index, size);
            }
        }.asLiveData();
    }

    /**
     * 获取统计
     */
    public LiveData<StateData<List<StatisticalDataBean>>> loadStatisticsByReportId(final int reportId) {
        return new NetDataLoader<List<StatisticalDataBean>>() {
            @Override
            protected Call<IrfResult<List<StatisticalDataBean>>> createCall() {
                return mUserService.listStatisticalDataByReportId(reportId);
            }
        }.asLiveData();
    }

    /**
     * 根据表单id获取表单详情内容
     *
     * @param id 表单ID
     */
    public LiveData<StateData<FormModelBean>> loadFormModelById(final int id) {
        return new NetDataLoader<FormModelBean>() {
            @Override
            protected Call<IrfResult<FormModelBean>> createCall() {
                return mUserService.getFormModelById(id);
            }
        }.asLiveData();
    }

    /**
     * 保存多个采集任务
     */
    public LiveData<StateData<String>> saveGatherDataList(final SurveyReportBean report, final List<FormGatherDataBean> listEntity) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Only the report's key and priority are sent, read when createCall runs, so
                // report must not be null at that point; listEntity is passed as is.
                return mUserService.saveGatherDataList(report.getKey(), report.getPriority(), listEntity);
            }
        }.asLiveData();
    }


    /**
     * 通过流程Id获取采集数据
     */
    public LiveData<StateData<List<FormGatherDataBean>>> loadGatherDataListByOrderFlowId(final String id) {
        return new NetDataLoader<List<FormGatherDataBean>>() {
            @Override
            protected Call<IrfResult<List<FormGatherDataBean>>> createCall() {
                // The order-flow id is a String here, unlike the int ids used elsewhere in this
                // class.
                return mUserService.listGatherDataByOrderFlowId(id);
            }
        }.asLiveData();
    }

    /**
     * 根据待办业务分类获取待办列表
     *
     * @param businessType 业务类型
     */
    public LiveData<StateData<List<TodoBean>>> loadTodoByType(final int businessType, final int isFinish, final int index, final int size) {
        return new NetDataLoader<List<TodoBean>>() {
            @Override
            protected Call<IrfResult<List<TodoBean>>> createCall() {
                // Four ints are passed positionally in the order businessType, isFinish, index,
                // size; a swap would compile silently.
                return mUserService.pageTodoByType(businessType, isFinish, index, size);
            }
        }.asLiveData();
    }

    /**
     * 首页获取通知数量
     */
    public LiveData<StateData<HomeNoticeCountVO>> loadHomeNoticeCount() {
        return new NetDataLoader<HomeNoticeCountVO>() {
            @Override
            protected Call<IrfResult<HomeNoticeCountVO>> createCall() {
                // Takes no arguments; the server returns all the home-screen counts in one
                // HomeNoticeCountVO.
                return mUserService.getHomeNoticeCount();
            }
        }.asLiveData();
    }
}
