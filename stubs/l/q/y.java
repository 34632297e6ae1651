// Adapter: l.q.y is androidx.lifecycle.MutableLiveData under its ProGuard name; k(value) = postValue(value).
package l.q;

import androidx.lifecycle.MutableLiveData;

public class y<T> extends MutableLiveData<T> {

    public void k(T value) {
        postValue(value);
    }
}
