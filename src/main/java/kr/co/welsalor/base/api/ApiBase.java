/*
 * Runs one HTTP API call in the background and reports the outcome to an ApiCallBack on the main
 * thread; a subclass supplies the base URL, the Retrofit service, the Call and the parser.
 * apiExecute starts a GeneralApiAsyncTask according to the queue type. The task checks the
 * parameters, builds Retrofit on an OkHttp client with the configured timeout and JSON headers,
 * and makes a blocking call. getRequestCodeFromResponse maps the HTTP result to a request code,
 * and the task may sleep to meet a minimum duration before parsing the body. The apiAsyncTask
 * field marks the current task; it is cleared on completion or cancellation, and onDestroy cancels
 * it.
 */
package kr.co.welsalor.base.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.support.v4.util.Pair;
import android.util.Log;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Result is whatever parseResult builds from the body text; ApiInterface is the Retrofit service
 * type made by createApiInterface and passed to createCall.
 */
public abstract class ApiBase<Result, ApiInterface> {

    private static final String TAG = "API_BASE";

    //================================
    // 공용코드 정의
    //================================
    /** 성공 상태코드 */
    public static final int REQUEST_CODE_SUCCESS = 0;
    /** 실패 상태코드 (예외상황) */
    public static final int REQUEST_CODE_UNEXPECTED = 1;
    /** 실패 상태코드 (네트워크) */
    public static final int REQUEST_CODE_FAIL_NETWORK = 2;
    /** 실패 상태코드 (서버장애) */
    public static final int REQUEST_CODE_FAIL_SERVER = 3;
    /** 실패 상태코드 (연결실패) */
    public static final int REQUEST_CODE_FAIL_COMMUNICATION = 6;
    /** 실패 상태코드 (파라메터에러) */
    public static final int REQUEST_CODE_FAIL_PARAMS = 8;

    /**
     * With UNKNOWN, or any value other than the two below, a new call starts only when no task is
     * current, which behaves the same as ONCE_FIRST.
     */
    public static final int QUEUE_TYPE_UNKNOWN = 0;
    public static final int QUEUE_TYPE_ONCE_FIRST = 1;
    public static final int QUEUE_TYPE_ONCE_LAST = 2;

    protected String mAuthorization = "";
    protected String mX_Login_Type = "";
    protected String mX_Lang = "";
    //================================
    // 콜백 인터페이스
    //================================
    public interface ApiCallBack<Result> {
        /**
         * Called from onPreExecute on the main thread before any network work. After it comes
         * exactly one of onSuccess, onFailure or onCancellation.
         */
        void onPreparation();

        void onSuccess(int code, Result result);

        void onFailure(int code, String desc);

        void onCancellation();
    }

    /**
     * True from apiExecute until the current task finishes or is cancelled. A task that was
     * replaced under ONCE_LAST does not clear the field for its successor.
     */
    public final boolean isExecuting() {
        return apiAsyncTask != null;
    }

    /**
     * 네트워크 연결이 되어있는지 확인
     */
    protected boolean isNetworkConnected(Context context) {
        // Only checks that some active network exists; a null NetworkInfo counts as disconnected.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }


    /**
     * 액티비티 onDestroy에서 호출된다.
     */
    public final void onDestroy() {
        // cancel(true) interrupts the background thread. onPostExecute is then skipped, and
        // onCancelled clears the field and calls onCancellation.
        if (apiAsyncTask != null) apiAsyncTask.cancel(true);
    }

    /**
     * Override해야될 메소드들
     */
    // 베이스 Url 얻기
    protected abstract String getBaseUrl();

    // 애플리케이션 아이디 얻기
    protected abstract String getApplicationId();

    // 어플리케이션 버전코드 얻기
    protected abstract int getVersionCode();

    // 파라메터 유효성 체크
    protected abstract boolean isFailParams();

    // API인터페이스 인스턴스 얻기
    protected abstract ApiInterface createApiInterface(Retrofit retrofit);

    /**
     * Used as the log tag for most messages in this class.
     */
    protected String getApiName() {
        return this.getClass().getSimpleName();
    }

    // Call 인스턴스 얻기
    protected abstract Call<ResponseBody> createCall(ApiInterface apiService);

    // 결과를 Object 타입으로 변환
    protected abstract Result parseResult(Context context, int request_code, String response_str) throws JSONException;
    /**
     여기까지
     */

    private GeneralApiAsyncTask apiAsyncTask = null;
    private ApiCallBack apiCallBack = null;
    private int queue_type = QUEUE_TYPE_UNKNOWN;
    private Context context = null;
    private Activity activity = null;
    /**
     * In seconds; getClient applies it to both the read timeout and the connect timeout.
     */
    private int timeout = 50;

    public ApiBase(Context context, int queue_type, ApiCallBack apiCallBack, int timeout) {
        this.context = context;
        this.queue_type = queue_type;
        this.apiCallBack = apiCallBack;
        this.timeout = timeout;
    }

    public ApiBase(Activity activity, int queue_type, ApiCallBack apiCallBack) {
        this(activity, queue_type, apiCallBack, 50);
    }

    /**
     * Only the application context is stored, so the task keeps no reference to the Activity
     * itself.
     */
    public ApiBase(Activity activity, int queue_type, ApiCallBack apiCallBack, int timeout) {
        this(activity.getApplicationContext(), queue_type, apiCallBack, timeout);
    }

    public ApiBase(Context context, int queue_type, ApiCallBack apiCallBack) {
        this(context, queue_type, apiCallBack, 50);
    }

    /**
     * API를 실행한다.
     */
    protected final void apiExecute() {
        // A minimum of 0 ms means the task never sleeps after the response arrives.
        apiExecute(0);
    }

    /**
     * 큐 방식에 의해서 API를 실행한다.
     */
    protected final void apiExecute(long minimum_time_millis) {
        // minimum_time_millis reaches doInBackground as params[0].
        Log.d(getApiName(), "api executed!");
        if (queue_type == QUEUE_TYPE_ONCE_FIRST) {
            if (apiAsyncTask == null) {
                // 한번 실행되고 종료될때까지 액션을 무시하고 최초의 것만 수행하는 경우
                apiAsyncTask = new GeneralApiAsyncTask();
                apiAsyncTask.execute(minimum_time_millis);
            }
        } else if (queue_type == QUEUE_TYPE_ONCE_LAST) {
            // 한번 실행되고 종료될때까지 기존것을 무시하고 최후의 것만 수행하는 경우
            if (apiAsyncTask != null) apiAsyncTask.cancel(true);
            // The old task is still the current one when cancel runs, but its onCancelled is
            // posted to the main thread later, after this assignment. It therefore sees a
            // different task and leaves the field alone, though it still calls onCancellation for
            // the replaced request.
            apiAsyncTask = new GeneralApiAsyncTask();
            apiAsyncTask.execute(minimum_time_millis);
        } else {
            // 실행 중인 작업이 없을 때만 수행하는 경우
            if (apiAsyncTask == null) {
                apiAsyncTask = new GeneralApiAsyncTask();
                apiAsyncTask.execute(minimum_time_millis);
            }
        }
    }

    /**
     * The task result is ((request code, server message), parsed result); the parsed result is
     * null whenever parsing is skipped or fails.
     */
    private class GeneralApiAsyncTask extends AsyncTask<Long, Void, Pair<Pair<Integer, String>, Result>> {
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();

            if (apiCallBack != null) apiCallBack.onPreparation();
        }

        @Override
        protected final Pair<Pair<Integer, String>, Result> doInBackground(Long... params) {
            // Taken before the parameter check and the request, so the minimum duration counts
            // network time as well.
            long start_time_millis = System.currentTimeMillis();

            // 파라메터 유효성 체크
            if (isFailParams()) {
                // 파라메터가 유효성이 실패 했을 경우
                return new Pair<>(new Pair<Integer, String>(REQUEST_CODE_FAIL_PARAMS, ""),
                        null);
            }

            // API 처리를 위한 레트로핏 인스턴스 생성
            Response<ResponseBody> response = null;
            try {
                // Without the property, the default replacement $0 puts back the matched scheme
                // and host, so the base URL is used as given.
                Retrofit retrofit = new Retrofit.Builder()
                        // With -Dapi.server set, its scheme and host replace the base URL's; the path stays.
                        .baseUrl(getBaseUrl().replaceFirst("^\\w+://[^/]+", System.getProperty("api.server", "$0")))
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(getClient())
                        .build();

                // API 인터페이스 생성
                ApiInterface api_inf = createApiInterface(retrofit);

                // API 호출 Call 생성
                Call<ResponseBody> call = createCall(api_inf);

                // API호출 (blocking)
                response = call.execute();
            } catch (Exception e) {
                // Any failure while building Retrofit or executing the call leaves response null.
                // getRequestCodeFromResponse then returns FAIL_NETWORK when there is no network,
                // and REQUEST_CODE_UNEXPECTED otherwise.
                e.printStackTrace();
            }

            // 결과 상태값과 서버메시지 가져오기
            Pair<Pair<Integer, String>, String> response_state = getRequestCodeFromResponse(context, response);
            int request_code = response_state.first.first;
            String server_msg = response_state.first.second;

            // 결과 데이터를 얻었는 지 여부를 판별
            String response_str = response_state.second;
            // This return skips both the minimum-time sleep and parsing. A success code with no
            // body still reaches onSuccess, with a null result.
            if (response_str == null) {
                // 결과값이 없는 상황이라면 여기서 처리
                return new Pair<>(new Pair<>(request_code, server_msg), null);
            }

            // 파라미터로 넘어온 API시간 이하일 경우에는 시간을 조절
            long last_time_millis = System.currentTimeMillis() - start_time_millis;
            long minimum_time_millis = 0L;
            if (params.length > 0) minimum_time_millis = params[0];

            // Example: a call that took 120 ms with a minimum of 500 ms sleeps 380 ms. A call that
            // took 600 ms does not sleep.
            if (last_time_millis < minimum_time_millis) {
                Log.d(getApiName(), "last_time_millis -> " + last_time_millis);
                Log.d(getApiName(), "minimum_time_millis -> " + minimum_time_millis);
                long sleep_time_millis = minimum_time_millis - last_time_millis;
                try {
                    // A cancel(true) during this sleep interrupts it. The exception is caught and
                    // parsing still runs, but onPostExecute is not delivered for a cancelled task.
                    Thread.sleep(sleep_time_millis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 결과 데이터를 객체화
            try {
                // This also runs for error bodies, so parseResult gets request_code and must
                // handle non-success JSON. If it throws, result becomes null; an error code is
                // kept, and a 200 becomes REQUEST_CODE_UNEXPECTED, so it reaches onFailure.
                Result result = parseResult(context, request_code, response_str);
                Log.e(getApiName(), "response_str => " + response_str);
                return new Pair<>(new Pair<>(request_code, server_msg), result);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return new Pair<>(new Pair<>(request_code == REQUEST_CODE_SUCCESS ? REQUEST_CODE_UNEXPECTED : request_code, server_msg), null);
        }

        @Override
        protected final void onPostExecute(Pair<Pair<Integer, String>, Result> result_pair) {
            super.onPostExecute(result_pair);

            // Runs on the main thread, so the callbacks below can touch views.
            int request_code = result_pair.first.first;
            String server_msg = result_pair.first.second;
            Result result = result_pair.second;

            // Clearing the task before the callback lets the next apiExecute, even one made from
            // the callback, start a new one. A task that a later call replaced leaves the field.
            if (apiAsyncTask == this) apiAsyncTask = null;

            if (apiCallBack != null) {
                // Only code 0 counts as success. A 204 arrives in onFailure with code 204, and any
                // other code, such as FAIL_PARAMS or FAIL_COMMUNICATION, also goes to onFailure
                // with the server message, which may be empty.
                if (request_code == REQUEST_CODE_SUCCESS) {
                    apiCallBack.onSuccess(request_code, result);
                } else {
                    apiCallBack.onFailure(request_code, server_msg);
                }
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            // onPostExecute never runs for a cancelled task, so onCancellation is the only outcome
            // the callback sees for it.
            if (apiAsyncTask == this) apiAsyncTask = null;
            if (apiCallBack != null) apiCallBack.onCancellation();
        }
    }

    /**
     * Returns ((request code, server message), body text). No network gives FAIL_NETWORK. HTTP 200
     * gives 0, 400 gives FAIL_PARAMS, and 204 gives 204 itself. Every other status gives
     * FAIL_COMMUNICATION. A missing response, or JSON handling that throws, gives
     * REQUEST_CODE_UNEXPECTED.
     */
    private Pair<Pair<Integer, String>, String> getRequestCodeFromResponse(Context context, Response<ResponseBody> response) {
        // 상태값 변수
        int request_code = REQUEST_CODE_UNEXPECTED;
        String server_message = "";

        // 네트워크 연결 안됬을 때 실패로 처리
        if (!isNetworkConnected(context)) {
            // The check happens after the request, so a response that did arrive is still reported
            // as FAIL_NETWORK if no network is active at this moment.
            return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_NETWORK, ""), null);
        }

        // 결과값 변수
        String response_str = null;

        // 레트로핏 인스턴스에서 코드값 참조하기 && 레트로핏 인스턴스로부터 결과 데이터를 얻는다.
        if (response != null) {
            Log.e(getApiName(), "response.code() -> " + response.code());
            Log.e(TAG, "response.message() -> " + response.message());

            // 정상적 결과 수신 여부
            if (response.isSuccess()) {
                // 정상적 결과 수신 상황
                try {
                    response_str = response.body().string();
                    Log.e("@@@TAG", "reponse_str => " + response_str);
                } catch (IOException e) {
                    // A body that breaks off is no success.
                    e.printStackTrace();
                    // Returning a null body makes doInBackground stop before parsing, and the
                    // caller gets onFailure with UNEXPECTED.
                    return new Pair<>(new Pair<>(REQUEST_CODE_UNEXPECTED, ""), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // The error body is kept as response_str so that the error JSON below, and
                    // parseResult, can read it. The top-level message is only logged here.
                    response_str = response.errorBody().string();
                    Log.e(getApiName(), "response_str -> " + response_str);
                    try {
                        JSONObject response_obj = new JSONObject(response_str);
                        Log.e(getApiName(), "message -> " + response_obj.getString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(getApiName(), "message parsing error");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 서버가 전달해주는 코드값
        int server_code = 0;
        try {
            // 200이 아닌 응답의 error 객체에서 메시지와 코드값을 얻는다.
            if (response.code() != 200 && response_str != null && !response_str.equals("")) {
                JSONObject json = new JSONObject(response_str);
                if (!json.isNull("error")) {
                    if (!json.getJSONObject("error").isNull("message")) {
                        server_message = json.getJSONObject("error").getString("message");
                    }

                    if (!json.getJSONObject("error").isNull("msgCode")) {
                        server_code = Integer.parseInt(json.getJSONObject("error").getString("msgCode"));
                    }
                }
            }

            // For a 200 the error block above is skipped, so server_code stays 0, which equals
            // REQUEST_CODE_SUCCESS.
            if (response.code() == 200) {
                return new Pair<>(new Pair<>(server_code, server_message), response_str);
            } else if (response.code() == 400) {
                return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_PARAMS, server_message), response_str);
            } else if (response.code() == 204) {
                // The raw HTTP status is returned as the request code here, not one of the
                // REQUEST_CODE constants.
                return new Pair<>(new Pair<>(204, server_message), response_str);
            } else if (response.code() == 500) {
                return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_COMMUNICATION, server_message), response_str);
            } else if (response.code() == 404) {
                return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_COMMUNICATION, server_message), response_str);
            } else if (response.code() == 405) {
                return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_COMMUNICATION, server_message), response_str);
            } else if (response.code() == 501) {
                return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_COMMUNICATION, server_message), response_str);
            } else if (response.code() == 403) {
                return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_COMMUNICATION, server_message), response_str);
            } else {
                // 기타 에러
                return new Pair<>(new Pair<>(REQUEST_CODE_FAIL_COMMUNICATION, server_message), response_str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after the catch above. With a null response, message() throws again and the
        // final return gives UNEXPECTED with an empty message.
        try {
            server_message = response.message();
            return new Pair<>(new Pair<>(request_code, server_message), response_str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 알 수 없는 에러(response가 없음)
        return new Pair<>(new Pair<>(request_code, server_message), response_str);
    }

    /**
     * xLang is lowercased before it is stored, so a null xLang throws; setHeaderLangueage stores
     * its value as given.
     */
    protected void setHeader(String authorization, String xLoginType, String xLang) {
        mAuthorization = authorization;
        mX_Login_Type = xLoginType;
        mX_Lang = xLang.toLowerCase();
    }

    protected void setHeaderLangueage(String xlang) {
        mX_Lang = xlang;
    }

    /**
     * A new client is built for every request, so each call uses the current timeout value.
     */
    private OkHttpClient getClient() {
        OkHttpClient httpClient = new OkHttpClient();

        httpClient.setReadTimeout(timeout, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(timeout, TimeUnit.SECONDS);
        httpClient.interceptors().add(new Interceptor() {
            @Override
            public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {

                Request request = chain.request();

                // Every request is rebuilt with JSON Content-Type and Accept headers, and the
                // original method and body are kept.
                Request.Builder builder = request.newBuilder().header("Content-Type", "application/json").addHeader("Content-Type", "application/json").addHeader("Accept", "application/json").method(request.method(), request.body());

                Request newRequest = builder.build();

                return chain.proceed(newRequest);
            }
        });

        return httpClient;
    }

}
