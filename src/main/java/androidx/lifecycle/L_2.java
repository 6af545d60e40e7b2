package androidx.lifecycle;

/**
 * A MediatorLiveData under the name the conversation view model gives it (a Java class, as Java code constructs it).
 */
public class L_2<T> extends MediatorLiveData<T> {
}
