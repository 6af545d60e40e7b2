/*
 * One adapter type serves many unrelated callback interfaces. Each constructor fixes an int
 * variant, and most also store one target object. Every interface method reads target and casts it
 * to the type it needs before forwarding to it. An instance therefore works only through the
 * methods whose cast matches what its constructor stored, and a mismatched target fails at the
 * cast. Three callbacks also branch on variant: the task failure handler splits on 6, and the
 * remote-call response and failure handlers split on 10. In each of those, one branch completes a
 * task or future and the other resumes a suspended continuation.
 */
package ui.view.util;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.A1_2;
import androidx.appcompat.widget.I1_2;
import androidx.appcompat.widget.J1_2;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import coil.compose.AsyncImagePainter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.internal.zza;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzv;
import com.google.firebase.auth.internal.zzx;

import io.sentry.M0_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import flows.StateSource;

import app.wrapper.ObjectWrapper;

import zendesk.classic.messaging.MessagingActivity;

public class DispatchAdapter implements ContentBuilder, descriptors.DescriptorVisitor,
        com.google.android.gms.common.internal.e_2, Continuation, OnFailureListener, accessibility.PagerCommand,
        calls.RemoteCallback, OnSuccessListener, M0_2, InsetsApplier, A1_2, attachments.AttachmentMenuListener,
        imaging.PainterStateSource {

    /**
     * Chooses the branch in the three switching callbacks: 6 in the task failure handler, 10 in
     * the remote-call handlers, and any other value takes each switch's default path. It is final
     * and set by every constructor.
     */
    public final int variant;

    /**
     * The object each method casts and forwards to. It must match the variant chosen at
     * construction, e.g. variant 10 needs a ResponseFuture.
     */
    public Object target;

    /**
     * Sets only the variant; target stays null unless it is assigned directly through the public
     * field.
     */
    public DispatchAdapter(int variant, boolean flag) {
        this.variant = variant;
    }

    /**
     * With variant 6, target is a TaskCompletionSource, and only an auth error whose code ends in
     * UNAUTHORIZED_DOMAIN fails it. Every other error still completes it with a value, so the
     * waiting side carries on without app verification, as the log line says. Any other variant
     * wraps the exception in a failure outcome and resumes the continuation held in target with
     * it.
     */
    @Override
    public void onFailure(Exception e) {
        switch (variant) {
            case 6:
                {
                    support.LogUtil.log(zza.zzb(),
                            "Failed to get reCAPTCHA token with error [" + e.getMessage()
                            + "]- calling backend without app verification");
                    boolean isAuthException = e instanceof FirebaseAuthException;
                    TaskCompletionSource source = (TaskCompletionSource) target;
                    // The short-circuit && runs the cast only for FirebaseAuthException. Because
                    // endsWith is used, a code with any prefix before UNAUTHORIZED_DOMAIN also
                    // fails the source.
                    if (isAuthException && ((FirebaseAuthException) e).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
                        source.setException(e);
                    } else {
                        // Any other error, including auth errors with different codes, resolves
                        // the source successfully with what a new i_2 instance's zza() returns.
                        source.setResult(new com.google.firebase.auth.internal.i_2().zza());
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(e, "it");
                    core.OutcomeCompanion companion = core.Outcome.COMPANION;
                    // resumeWith receives the exception wrapped as a failure outcome, not thrown
                    // here.
                    core.OutcomeFailure failure = outcomes.Outcomes.failure(e);
                    ((continuations.ResumeTarget) target).resumeWith(failure);
                    return;
                }
        }
    }

    /**
     * General constructor. The caller must pair target with the variant so that later casts hold,
     * e.g. a ResponseFuture with 10 for onResponse and onFailure.
     */
    public DispatchAdapter(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    /**
     * Variant 13: onSuccess invokes this lambda. The function must be a Lambda subclass, or the
     * cast here throws.
     */
    public DispatchAdapter(Function1 function) {
        variant = 13;
        Intrinsics.checkNotNullParameter(function, "function");
        target = (Lambda) function;
    }

    /**
     * Variant 2: the declaration container that the descriptor visitor methods hand to every
     * reflection object they create.
     */
    public DispatchAdapter(reflection.DeclarationContainer container) {
        variant = 2;
        Intrinsics.checkNotNullParameter(container, "container");
        target = container;
    }

    /**
     * Variant 21: target becomes a new HandlerCallback that receives 1, this adapter and the given
     * callback.
     */
    public DispatchAdapter(Handler handler, handlers.HandlerCallback callback, int flags) {
        variant = 21;
        target = new handlers.HandlerCallback(1, this, callback);
    }

    /**
     * Variant 24: keeps the work database, which is checked to be non-null, as target.
     */
    public DispatchAdapter(WorkDatabase workDatabase) {
        variant = 24;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        target = workDatabase;
    }

    /**
     * Picks target by variant. Variant 18 takes an API-level implementation, and every other
     * variant gets a d_2 wrapping a c_2 built with 22.
     */
    public DispatchAdapter(int variant) {
        this.variant = variant;
        switch (variant) {
            case 18:
                // For example, variant 18 on SDK 30 stores Api28Impl(21), while on SDK 26 it
                // stores BaseImpl(21).
                target = Build.VERSION.SDK_INT >= 28 ? new apilevel28.Api28Impl(21) : new apilevelbase.BaseImpl(21);
                return;
            default:
                target = new io.sentry.util.d_2(new com.dordavel.channel.plugin.android.util.message.c_2(22));
                return;
        }
    }

    /**
     * Remote-call failure. With variant 10 the ResponseFuture completes exceptionally, so its
     * waiters see e. Other variants resume the cancellable task with a failure outcome wrapping e.
     */
    @Override
    public void onFailure(calls.RemoteCall call, Throwable e) {
        switch (variant) {
            case 10:
                {
                    ((calls.ResponseFuture) target).completeExceptionally(e);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(e, "t");
                    core.OutcomeCompanion companion = core.Outcome.COMPANION;
                    core.OutcomeFailure failure = outcomes.Outcomes.failure(e);
                    ((cancellation.CancellableTask) target).resumeWith(failure);
                    return;
                }
        }
    }

    /**
     * Variant 28: assembles a ComponentSet from the supplied parts plus fixed defaults for the
     * resolver, error reporter, extension registry and fallback component. Every null check throws
     * on the first null it meets, in the order written.
     */
    public DispatchAdapter(kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager, descriptorimpl.ModuleInfo moduleDescriptor,
            ClassDataFinder classDataFinder, annotations.AnnotationLoader annotationLoader,
            packages.PackageFragmentProvider packageFragmentProvider, support.SharedHolder notFoundClasses,
            typechecking.TypeChecker typeChecker, typeattributes.AttributeTranslators attributeTranslators) {
        variant = 28;
        deserialization.DeserializationComponent configuration =
                deserialization.DeserializationComponent.DEFAULT_CONFIGURATION;
        errors.ErrorReporter errorReporter = errors.ErrorReporter.DEFAULT;
        tracking.LookupTracker lookupTracker = tracking.LookupTracker.DEFAULT;
        deserialization.DeserializationComponent contractDeserializer = deserialization.ContractDeserializers.DEFAULT;
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(moduleDescriptor, "moduleDescriptor");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(classDataFinder, "classDataFinder");
        Intrinsics.checkNotNullParameter(annotationLoader, "annotationAndConstantLoader");
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        Intrinsics.checkNotNullParameter(lookupTracker, "lookupTracker");
        Intrinsics.checkNotNullParameter(contractDeserializer, "contractDeserializer");
        Intrinsics.checkNotNullParameter(typeChecker, "kotlinTypeChecker");
        Intrinsics.checkNotNullParameter(attributeTranslators, "typeAttributeTranslators");
        // Only JVM built-ins can supply platform parts. Any other built-ins type leaves
        // jvmBuiltIns null, so the defaults below are used.
        builtins.BuiltinsBase builtIns = moduleDescriptor.builtIns;
        jvmbuiltins.JvmBuiltins jvmBuiltIns;
        if (builtIns instanceof jvmbuiltins.JvmBuiltins) {
            jvmBuiltIns = (jvmbuiltins.JvmBuiltins) builtIns;
        } else {
            jvmBuiltIns = null;
        }
        resolution.DefaultResolver resolver = resolution.DefaultResolver.INSTANCE;
        List emptyCollection = kotlin.collections.CollectionsKt.emptyList();
        platformfeatures.ClassPartsProvider partsProvider;
        // This assigns inside the condition. A present settings object serves as both parts
        // provider and declaration filter, and JVM built-ins with null settings fall back to each
        // default.
        if (jvmBuiltIns == null || (partsProvider = jvmBuiltIns.getSettings()) == null) {
            partsProvider = platformfeatures.PlatformDefaults.DEFAULT_PARTS_PROVIDER;
        }
        platformfeatures.DeclarationFilter declarationFilter;
        if (jvmBuiltIns == null || (declarationFilter = jvmBuiltIns.getSettings()) == null) {
            declarationFilter = platformfeatures.PlatformDefaults.DEFAULT_DECLARATION_FILTER;
        }
        extensions.ExtensionRegistry extensionRegistry = serialization.Registries.DEFAULT;
        // The storage resolver is built over the same storage manager and the same empty list that
        // ComponentSet receives.
        resolvers.StorageResolver storageResolver = new resolvers.StorageResolver(storageManager, emptyCollection);
        deserialization.DeserializationComponent fallback = deserialization.DeserializationComponent.FALLBACK;
        List translators = attributeTranslators.translators;
        // Arguments are positional. Swapping two of compatible types would still compile but would
        // wire the wrong part.
        target = new deserialization.ComponentSet(storageManager, moduleDescriptor, classDataFinder, annotationLoader,
                packageFragmentProvider, errorReporter, resolver, emptyCollection, notFoundClasses, partsProvider,
                declarationFilter, extensionRegistry, typeChecker, storageResolver, translators, fallback);
    }

    /**
     * Variant 1 chooses an insets controller by SDK level, and every choice shares one keyboard
     * controller over view. For example, SDK 34 gets the Api30 class, SDK 35 and above get the
     * Api35 class, and anything below 30 gets the base class.
     */
    public DispatchAdapter(View view, Window window) {
        this.variant = 1;
        androidx.core.view.SoftwareKeyboardControllerCompat objectWrapper = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        int sdkInt = Build.VERSION.SDK_INT;
        this.target = sdkInt >= 35 ? new WindowInsetsControllerApi35(window, objectWrapper) : sdkInt >= 30 ? new WindowInsetsControllerApi30(window, objectWrapper) : new WindowInsetsControllerBase(window, objectWrapper);
    }

    /**
     * Variant 0: target is a content-info builder made from the clip and its source. setLinkUri,
     * setFlags, setExtras and build all cast it back to ContentInfo.Builder.
     */
    public DispatchAdapter(ClipData data, int source) {
        variant = 0;
        target = contentinfo.ContentInfoHelper.newBuilder(data, source);
    }

    /**
     * Wraps a platform CollectionItemInfo as variant 3. The platform's heading argument is passed
     * as false, and only selected comes from the caller.
     */
    public static DispatchAdapter obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new DispatchAdapter(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 3);
    }

    @Override
    public void setLinkUri(Uri uri) {
        contentinfo.ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    /**
     * Wraps the Coil painter held in target as a state source and filters it through
     * StateFilterFlow with 2. It returns whatever collectFirst yields for the given waiter.
     */
    @Override
    public Object collectPainterState(suspension.Waiter waiter) {
        StateSource state = StateSource.of((AsyncImagePainter) target);
        return flows.FlowOps.collectFirst(new imagestate.StateFilterFlow(state, 2), waiter);
    }

    /**
     * Builds the platform ContentInfo and returns it wrapped in an Adapter, which is itself
     * wrapped in a ContentPayload.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new app.wrapper2.Adapter(((ContentInfo.Builder) target).build()));
    }

    /**
     * Variant 2: every function-like descriptor becomes a FunctionEntry over the container in
     * target. data must be Unit, or the cast throws.
     */
    @Override
    public Object visitFunctionDescriptor(descriptors.FunctionDescriptor descriptor, Object obj) {
        Unit data = (Unit) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        return new reflection.FunctionEntry((reflection.DeclarationContainer) target, descriptor);
    }

    @Override
    public void setFlags(int flags) {
        contentinfo.ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    /**
     * Builds a_2 for the Sentry outbox. It needs non-null hub and options, plus an outbox path
     * from the holder in target that M0_2.h accepts with the options' logger. Otherwise it logs an
     * error and returns null.
     */
    @Override
    public com.dordavel.channel.plugin.android.activity.download.a_2 f(io.sentry.IHub hub, SentryOptions options) {
        preconditions.Checks.requireNonNull(hub, "Hub is required");
        preconditions.Checks.requireNonNull(options, "SentryOptions is required");
        String outboxPath = ((io.sentry.android.core.k_2) target).a.getOutboxPath();
        if (outboxPath != null && M0_2.h(outboxPath, options.getLogger())) {
            // The sender is configured from the options' envelope reader, serializer and logger,
            // together with their flush timeout and maximum queue size.
            io.sentry.OutboxSender envelopeSender = new io.sentry.OutboxSender(hub, options.getEnvelopeReader(), options.getSerializer(),
                    options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize());
            io.sentry.ILogger logger = options.getLogger();
            File file = new File(outboxPath);
            return new com.dordavel.channel.plugin.android.activity.download.a_2(outboxPath, logger, envelopeSender, file);
        }
        options.getLogger().log(SentryLevel.ERROR, "No outbox dir path is defined in options.");
        return null;
    }

    /**
     * Constructors go through the function path, so they also yield FunctionEntry objects.
     */
    @Override
    public Object visitConstructorDescriptor(descriptorimpl.ConstructorDescriptor descriptor, Object obj) {
        return visitFunctionDescriptor(descriptor, obj);
    }

    /**
     * Forwards the state unchanged to the ToggleTarget held in target.
     */
    public void setToggled(boolean toggled) {
        ((toggles.ToggleTarget) target).setToggled(toggled);
    }

    /**
     * Type aliases are handled like functions and also yield a FunctionEntry.
     */
    @Override
    public Object visitTypeAliasDescriptor(descriptorimpl.TypeAliasDescriptor descriptor, Object obj) {
        return visitFunctionDescriptor(descriptor, obj);
    }

    /**
     * The next index comes from the view passed in, but the pager that moves is the one in
     * target's SharedHolder. For example, current item 2 requests item 3, with true as the third
     * argument. When user input is disabled nothing moves, yet the method still returns true.
     */
    @Override
    public boolean advancePage(View view) {
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((support.SharedHolder) target).value;
        if (viewPager2.isUserInputEnabled()) {
            ViewPager2Parts.b(viewPager2, nextItem, true);
        }
        return true;
    }

    /**
     * Accessors take the same path as functions.
     */
    @Override
    public Object visitAccessorDescriptor(descriptorimpl.AccessorDescriptor descriptor, Object obj) {
        return visitFunctionDescriptor(descriptor, obj);
    }

    /**
     * Picks the reflection class by mutability and receiver count. For example, a var with only an
     * extension receiver gets MutableProperty1, and a val with both receivers gets Property2.
     */
    @Override
    public Object visitPropertyDescriptor(descriptorimpl.PropertyDescriptor descriptor, Object obj) {
        Unit data = (Unit) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        // Counts the receivers present on the property (0, 1 or 2).
        int size = (descriptor.dispatchReceiver != null ? 1 : 0) + (descriptor.extensionReceiver != null ? 1 : 0);
        boolean isVar = descriptor.isVar;
        reflection.DeclarationContainer container = (reflection.DeclarationContainer) target;
        if (isVar) {
            if (size == 0) {
                return new reflection.MutableProperty0(container, descriptor);
            }
            if (size == 1) {
                return new reflection.MutableProperty1(container, descriptor);
            }
            if (size == 2) {
                return new reflection.MutableProperty2(container, descriptor);
            }
        } else {
            if (size == 0) {
                return new reflection.Property0(container, descriptor);
            }
            if (size == 1) {
                return new reflection.Property1(container, descriptor);
            }
            if (size == 2) {
                return new reflection.Property2(container, descriptor);
            }
        }
        throw new reflection.ReflectionError("Unsupported property: " + descriptor);
    }

    /**
     * Passes the click to the window callback of the host's delegate as a selection with feature
     * id 0, and returns its handled flag.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ((appdelegate.ToolbarMenuHost) target).delegate.windowCallback.onMenuItemSelected(0, menuItem);
    }

    /**
     * With variant 10 the ResponseFuture completes with the response. Other variants resume the
     * cancellable task with the raw response as its value, without the outcome wrapper used on
     * failure.
     */
    @Override
    public void onResponse(calls.RemoteCall call, calls.RemoteResponse response) {
        switch (variant) {
            case 10:
                {
                    ((calls.ResponseFuture) target).complete(response);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    core.OutcomeCompanion companion = core.Outcome.COMPANION;
                    ((cancellation.CancellableTask) target).resumeWith(response);
                    return;
                }
        }
    }

    /**
     * Launches the picker's document launcher with the activity's document type array.
     * documentPicker is a lateinit property, so calling this before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public void onSelectDocumentClicked() {
        attachments.MediaPicker picker = ((MessagingActivity) target).E0;
        String[] documentTypes = MessagingActivity.F0;
        Intrinsics.checkNotNullParameter(documentTypes, "input");
        launchers.ResultLauncher documentPicker = picker.documentPicker;
        if (documentPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentPicker");
            throw null;
        }
        documentPicker.launch(documentTypes);
    }

    /**
     * Delegates directly to the media picker stored on the activity.
     */
    @Override
    public void onSelectMediaClicked() {
        ((MessagingActivity) target).E0.pickMedia();
    }

    /**
     * Variant 13: each success value goes unchanged to the stored lambda, and its return value is
     * discarded.
     */
    @Override
    public void onSuccess(Object obj) {
        ((Function1) (Lambda) target).invoke(obj);
    }

    /**
     * The uri is recorded on the activity in both branches. The photo is taken at once only if
     * CAMERA is already granted. Otherwise the permission is requested with code 1001, which the
     * activity's permission result handler receives back.
     */
    @Override
    public void onTakePhotoClicked(Uri uri) {
        MessagingActivity messagingActivity = (MessagingActivity) target;
        messagingActivity.F = uri;
        attachments.PermissionHelper permissionHelper = messagingActivity.C0;
        Intrinsics.checkNotNullParameter("android.permission.CAMERA", "permission");
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (contentcompat.ContextHelper.checkSelfPermission(permissionHelper.activity, "android.permission.CAMERA") == 0) {
            messagingActivity.E0.takePhoto(uri);
        } else {
            attachments.PermissionHelper requester = messagingActivity.C0;
            Intrinsics.checkNotNullParameter("android.permission.CAMERA", "permission");
            String[] permissions = {"android.permission.CAMERA"};
            activitycompat.ActivityHelper.requestPermissions(requester.activity, permissions, 1001);
        }
    }

    /**
     * Keeps the action mode view's margins and a status guard view in step with the window insets.
     * While the bar is shown, its margins follow the insets fitted by the sub-decor, and a guard
     * matching the top margin is created or resized. The top inset is consumed unless the action
     * mode overlays content. The guard stays visible only while the bar is shown, and the insets,
     * possibly altered, are dispatched to view.
     */
    @Override
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets) {
        int originalTop = insets.top();
        appdelegate.ActivityDelegate delegate = (appdelegate.ActivityDelegate) target;
        int newTop = insets.top();
        View actionModeView = delegate.actionModeView;
        int visible = 0;
        int showGuard;
        // Without an action mode view that has margin params, showGuard is 0, so an existing guard
        // is hidden and the insets pass through unchanged.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean shown = delegate.actionModeView.isShown();
            // First tells whether the status guard exists, then whether the margins changed.
            int flag = 1;
            if (shown) {
                // Both scratch rects are created together on first use and reused on later passes.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect insetsRect = delegate.tempRect1;
                Rect localRect = delegate.tempRect2;
                insetsRect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                ViewGroup subDecor = delegate.subDecor;
                // On API 29 and above the rects go to I1_2.a. Below that,
                // View.computeFitSystemWindows is looked up once by reflection. J1_2.a is set
                // before the lookup, so a failed lookup is not retried and J1_2.b stays null.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean initialized = J1_2.a;
                    I1_2.a(subDecor, insetsRect, localRect);
                } else {
                    if (!J1_2.a) {
                        J1_2.a = true;
                        try {
                            Class[] parameterTypes = {Rect.class, Rect.class};
                            if (!(J1_2.b = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes)).isAccessible()) {
                                J1_2.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = J1_2.b;
                    // With no method, insetsRect keeps the raw insets, so the margins come
                    // straight from them.
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup decor = delegate.subDecor;
                WeakHashMap registry = ViewInsets.registry;
                InsetsSnapshot rootInsets = RootInsets.of(decor);
                int leftInset;
                // Without root insets, the guard gets no side margins.
                if (rootInsets == null) {
                    leftInset = 0;
                } else {
                    leftInset = rootInsets.left();
                }
                int rightInset;
                if (rootInsets == null) {
                    rightInset = 0;
                } else {
                    rightInset = rootInsets.right();
                }
                int marginsChanged;
                // The margins are written only when one differs, and marginsChanged records this
                // so setLayoutParams runs only on a change. For example, a top of 63 against a
                // stored 0 writes all three margins and gives 1.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = 0;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = 1;
                }
                Context context = delegate.context;
                // A guard is created only once a positive top appears. It starts GONE (8), spans
                // the full width (-1, MATCH_PARENT) and is as tall as the top margin.
                if (top > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = leftInset;
                    params.rightMargin = rightInset;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                } else {
                    // An existing guard is resized to follow the current top margin and root side
                    // insets, with setLayoutParams called only when a value changed.
                    View guard = delegate.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegate.statusGuard;
                if (guard == null) {
                    flag = 0;
                }
                // A colour is chosen only while the guard is not visible. It picks one of two
                // colour resources by the 0x2000 bit of the window's system UI visibility.
                if (flag != 0 && guard.getVisibility() != 0) {
                    View guardView = delegate.statusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? contentcompat.ContextHelper.getColor(context, 2131099654)
                            : contentcompat.ContextHelper.getColor(context, 2131099653));
                }
                // Unless the action mode overlays content, an existing guard consumes the top
                // inset, so 0 is passed on instead of the original top.
                if (!delegate.overlayActionMode && flag != 0) {
                    newTop = 0;
                }
                showGuard = flag;
                flag = marginsChanged;
            } else if (layoutParams.topMargin != 0) {
                // A hidden bar drops a leftover top margin. flag stays 1, so the reset is applied
                // below.
                layoutParams.topMargin = 0;
                showGuard = 0;
            } else {
                showGuard = 0;
                flag = 0;
            }
            if (flag != 0) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        } else {
            showGuard = 0;
        }
        View guard = delegate.statusGuard;
        if (guard != null) {
            guard.setVisibility(showGuard == 0 ? 8 : visible);
        }
        // The insets are rebuilt only when the top changed. For example, a top of 63 consumed to 0
        // gives a copy with top 0 and the same other sides. Otherwise the original object is
        // dispatched.
        return ViewInsets.dispatchApplyInsets(view, originalTop != newTop
                ? insets.replace(insets.left(), newTop, insets.right(), insets.bottom()) : insets);
    }

    @Override
    public void setExtras(Bundle bundle) {
        contentinfo.ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    /**
     * Continuation over an AuthResult task. If zzaj.zza(target) returns null, the task is passed
     * through unchanged. Otherwise a success becomes a new task holding a zzx built from the user,
     * the additional user info and that value. A FirebaseAuthUserCollisionException receives that
     * value before it is rethrown in a new failed task.
     */
    @Override
    public Object then(Task task) {
        zzaj zzajVar = (zzaj) target;
        if (zzaj.zza(zzajVar) == null) {
            return task;
        }
        if (task.isSuccessful()) {
            AuthResult authResult = (AuthResult) task.getResult();
            return Tasks.forResult(new zzx((zzad) authResult.getUser(), (zzv) authResult.getAdditionalUserInfo(), zzaj.zza(zzajVar)));
        }
        Exception exception = task.getException();
        if (exception instanceof FirebaseAuthUserCollisionException) {
            ((FirebaseAuthUserCollisionException) exception).zza(zzaj.zza(zzajVar));
        }
        return Tasks.forException(exception);
    }
}
