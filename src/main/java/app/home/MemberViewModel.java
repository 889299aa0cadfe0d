package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.exlusoft.otoreport.library.MemberInfo;

/**
 * The signed-in member, shared by the screens of one activity.
 */
public class MemberViewModel extends ViewModel {
    static final String MASK = "******";

    private final MutableLiveData<MemberInfo> memberInfo = new MutableLiveData<>();

    /**
     * The balance as given, kept while the member shows it masked.
     */
    private String balance = "";

    public LiveData<MemberInfo> getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo member) {
        balance = member.getBalance();
        memberInfo.setValue(member);
    }

    /**
     * Re-posts the member with the balance masked, or shown again when it was masked. Posted, so
     * it is delivered after the click that asked for it has finished.
     */
    public void toggleBalance() {
        MemberInfo member = memberInfo.getValue();
        if (member != null) {
            memberInfo.postValue(member.withBalance(member.getBalance().equals(MASK) ? balance : MASK));
        }
    }
}
