package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the screens of one activity: menuCode carries a menu id to open (a banner's or a
 * pushed one), autoScroll pauses (false) and resumes (true) the banner and card loops.
 */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<String> menuCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoScroll = new MutableLiveData<>();

    public LiveData<String> getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String code) {
        menuCode.setValue(code);
    }

    public LiveData<Boolean> getAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(Boolean enabled) {
        autoScroll.setValue(enabled);
    }
}
