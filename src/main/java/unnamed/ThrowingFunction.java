/*
 * Transform that maps any input object to a ResultFuture and is allowed to throw the listed
 * remote, I/O, JSON and ad exceptions.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public interface ThrowingFunction {
	public ResultFuture apply(Object input) throws RemoteException, IOException, JSONException, AdRequestException, AdResponseException, AdRenderException, AdServiceException, AdPipelineException;
}
