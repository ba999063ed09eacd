package generalUtils.task;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public abstract class TaskMode<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	public static final Executor DEFAULT = AsyncTask.THREAD_POOL_EXECUTOR;

	@SafeVarargs
	public final void execute(Executor executor, Params... params) {
		executeOnExecutor(executor, params);
	}
}
