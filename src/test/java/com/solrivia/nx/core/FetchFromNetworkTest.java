package com.solrivia.nx.core;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;
import com.solrivia.nx.core.repository.UserRepository;
import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;

/** The rules every request rests on: the access token header, and where an error's message comes from. */
@RunWith(RobolectricTestRunner.class)
public class FetchFromNetworkTest {
    interface Probe {
        @GET("no/such/path")
        Call<IrfResult<String>> missing();
    }

    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    private static <T> StateData<T> await(LiveData<StateData<T>> live) throws Exception {
        AtomicReference<StateData<T>> last = new AtomicReference<>();
        live.observeForever(last::set);
        Device.settle();
        return last.get();
    }

    @Test
    public void nonSuccessCodeGivesTheBodysMessageUntilLoginSetsTheToken() throws Exception {
        NetworkManager.getInstance().setToken(null);
        UserRepository repository = new UserRepository();
        StateData<?> refused = await(repository.loadUserDetailByAccount("admin"));
        assertEquals(StateData.State.ERROR, refused.getState());
        assertEquals("未登录或登录已过期", refused.getMessage());

        assertEquals(StateData.State.SUCCESS, await(repository.login("admin", "admin123")).getState());
        assertEquals("管理员", await(repository.loadUserDetailByAccount("admin")).getData().getRealName());
    }

    @Test
    public void httpErrorTakesTheMessageFromTheErrorBody() throws Exception {
        Probe probe = NetworkManager.getInstance().create(Probe.class);
        StateData<String> missing = await(new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                return probe.missing();
            }
        }.asLiveData());
        assertEquals(StateData.State.ERROR, missing.getState());
        assertEquals("no such path: no/such/path", missing.getMessage());
    }
}
