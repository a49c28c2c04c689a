package app.social

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.FriendshipStatus
import app.graphql.schema.IconEnum
import app.graphql.schema.IdNotNullType
import app.graphql.schema.NgpPlayerType
import app.graphql.schema.PlainObjectTypeAlt2
import app.graphql.schema.SendInvitationInput
import app.model.BlockedPlayerItem
import app.model.InviteItem
import app.model.MyFriendItem
import app.model.SocialPlayer
import app.model.SuggestedFriendItem
import app.model.VisibilitySetting
import app.model3.BlockFields
import app.model3.BlockState
import app.model3.Friendship
import app.model3.FriendshipFields
import app.model3.Handle3
import app.model3.PlayerFields
import app.model3.PresenceFields
import app.model3.PublicIdentity3
import app.model3.SocialEvidenceFields
import app.ngp.AddPlayerBlockData
import app.ngp.CurrentPlatformGameQuery
import app.ngp.CurrentPlayerData2
import app.ngp.FriendshipDuplicateInvitationError
import app.ngp.FriendshipInvitation
import app.ngp.FriendshipReceivedInvitation
import app.ngp.NgpFriendshipAcceptInvitationMutation
import app.ngp.NgpFriendshipRejectInvitationMutation
import app.ngp.NgpFriendshipRemoveFriendMutation
import app.ngp.NgpFriendshipSendInvitation
import app.ngp.NgpFriendshipSendInvitationMutation
import app.ngp.NgpCurrentPlayer4
import app.ngp.NgpPlayer
import app.ngp.NgpPlayerPrivacyAddBlockMutation
import app.ngp.NgpPlayerPrivacyRemoveBlockMutation
import app.ngp.NgpPlayersData
import app.ngp.NgpPlayersSocialQuery
import app.ngp.NpgPrivacySettingUpdateMutation
import app.ngp.ObjectHolder2
import app.ngp.ObjectWrapperData2
import app.ngp.OnNGPCurrentPlayer2
import app.ngp.OnNGPPlayer
import app.ngp.PlayerBlockSuccess
import app.ngp.Sender
import app.ngp.UpdatePrivacySettingData
import app.ngp.UpdatePrivacySettingSuccess
import app.ngp.Wrapper
import app.sections.SectionItemRow
import app.settings.ConfigAgent
import app.sheet.SocialActionsContent
import app.social.event.OnBlockPlayerClick
import app.social.event.OnBlockPlayerConfirmedClick
import app.social.event.OnIncomingInviteAcceptClick
import app.social.event.OnIncomingInviteDeclineClick
import app.social.event.OnPlayerRowClick
import app.social.event.OnRemoveFriendClick
import app.social.event.OnReportPlayerClick
import app.social.event.OnSendInviteClick
import app.social.event.OnUnblockPlayerClick
import app.social.event.SelectVisibility
import app.social.loading.BottomSheetStateDefaults
import app.social.loading.FailureState
import app.social.loading.PendingState
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import presence.SocialPlayerServerEntry
import schema.NGPFriendshipDuplicateInvitationError
import schema.NGPFriendshipSendInvitationSuccess
import schema.NGPPlayerPrivacyUpdatePrivacySettingSuccess
import social.DependencyContainer
import social.db.SocialActionType
import social.db.SocialRelationship
import unnamed.StringTable1

/**
 * The social screens' view models over the social repository the screens get
 * (SocialHandlesFactory.create, whose storage-agent look-up by a hidden name can't run here, README), on the
 * started social manager; the backend is the fake GraphQL repository.
 */
@RunWith(RobolectricTestRunner::class)
class SocialScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = inMemorySocialManager(context)

    @After
    fun close() {
        manager.dbManager.database?.close()
    }

    private fun repo(repository: FakeGraphQLRepository): DependencyContainer {
        manager.start(repository)
        // The container keeps the config agent and reads nothing from it.
        val configAgent = Proxy.newProxyInstance(ConfigAgent::class.java.classLoader, arrayOf(ConfigAgent::class.java)) { _, _, _ -> null } as ConfigAgent
        return DependencyContainer(manager, configAgent)
    }

    private fun playerAnswer(status: FriendshipStatus = FriendshipStatus.UNKNOWN__, block: IdNotNullType = IdNotNullType.UNKNOWN__) =
        NgpPlayersData(listOf(NgpPlayer(
            NgpPlayerType.type.name,
            OnNGPPlayer(
                "", PlayerFields("friend-2", PublicIdentity3(Handle3("bo#3"), null)), PresenceFields(null),
                FriendshipFields(Friendship(status)), SocialEvidenceFields(emptyList()), BlockFields(BlockState(block)),
            ),
            null, null,
        )))
    private val player = playerAnswer()
    private val playerQuery = NgpPlayersSocialQuery(emptyList()).id()
    private val inviteMutation = NgpFriendshipSendInvitationMutation(SendInvitationInput("")).id()

    @Test
    fun sendingAnInviteAsksTheServerAndEndsTheActionDone() {
        val sent = NgpFriendshipSendInvitation(NGPFriendshipSendInvitationSuccess.type.name, FriendshipInvitation("friend-2"), null, null, null)
        val repository = FakeGraphQLRepository(answers = mapOf(inviteMutation to ObjectWrapperData2(sent), playerQuery to player))
        val viewModel = ActionViewModel(repo(repository))

        viewModel.eventHandler.onUiEvent(OnSendInviteClick("friend-2"))

        waitFor { viewModel.itemsByKey.value["friend-2"]?.get(SocialActionType.SEND_INVITE) == BottomSheetStateDefaults }
        assertEquals("friend-2", (repository.sent.first() as NgpFriendshipSendInvitationMutation).input.receiverId)
    }

    @Test
    fun aRepeatedInviteFailsWithItsCodeAndShowsTheError() {
        val duplicate = NgpFriendshipSendInvitation(
            NGPFriendshipDuplicateInvitationError.type.name, null, FriendshipDuplicateInvitationError("again"), null, null
        )
        val viewModel = ActionViewModel(repo(FakeGraphQLRepository(ObjectWrapperData2(duplicate))))

        viewModel.eventHandler.onUiEvent(OnSendInviteClick("friend-2"))

        waitFor { viewModel.itemsByKey.value["friend-2"]?.get(SocialActionType.SEND_INVITE) is FailureState }
        assertEquals(-6101, viewModel.errorState.value.errorCode)
    }

    @Test
    fun choosingOnlineVisibilitySetsItOnTheServer() {
        // The server echoes the setting it was sent.
        val echoed = StringTable1.decodeChunk1(3411)
        val repository = FakeGraphQLRepository(Wrapper(UpdatePrivacySettingData(
            NGPPlayerPrivacyUpdatePrivacySettingSuccess.type.name, UpdatePrivacySettingSuccess(echoed), null
        )))
        val viewModel = SocialViewModel4(repo(repository))

        viewModel.eventHandler.onUiEvent(SelectVisibility(VisibilitySetting.FRIENDS_ONLY))

        waitFor { viewModel.state.value == VisibilitySetting.FRIENDS_ONLY }
        val input = (repository.sent.single() as NpgPrivacySettingUpdateMutation).input
        assertEquals(echoed to IconEnum.FRIENDS_ONLY, input.setting to input.scope)
    }

    @Test
    fun backAndRetryReachTheDefaultHandler() {
        val repo = repo(FakeGraphQLRepository())
        val sheet = ActionViewModel(repo)
        val findFriends = SocialViewModel(repo)

        sheet.eventHandler.onUiEvent(BaseUiEvent.NavigationBack)
        findFriends.eventHandler.onUiEvent(BaseUiEvent.RetryConnectivity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(IdleState to SuccessState, sheet.navigation.value to findFriends.navigation.value)
    }

    @Test
    fun aLookedUpFriendKeepsItsRelationship() {
        val repository = FakeGraphQLRepository(playerAnswer(status = FriendshipStatus.AWAY))
        val repo = repo(repository)
        runBlocking { manager.dbManager.removeEntry(SocialPlayerServerEntry("profile-1", "friend-2", SocialRelationship.FRIEND)) }
        val viewModel = ActionViewModel(repo)

        viewModel.loadItems("friend-2")

        waitFor { viewModel.loadingState.value is PendingState }
        assertEquals(listOf("friend-2"), (repository.sent.single() as NgpPlayersSocialQuery).userIds)
        assertEquals(SocialRelationship.FRIEND, ((viewModel.loadingState.value as PendingState).socialPlayer as SocialPlayer).socialRelationship)
        assertEquals(listOf("friend-2"), runBlocking { repo.observeFriends().first() }.map { it.id })
    }

    @Test
    fun acceptDeclineAndUnblockSendTheirMutationsForThePlayer() {
        val repository = FakeGraphQLRepository()
        val handler = ActionViewModel(repo(repository)).eventHandler

        listOf(OnIncomingInviteAcceptClick("invite"), OnIncomingInviteDeclineClick("invite"), OnUnblockPlayerClick("blocked"))
            .forEachIndexed { i, event -> handler.onUiEvent(event); waitFor { repository.sent.size > i } }

        val (accept, decline, unblock) = repository.sent
        assertEquals(
            listOf("invite", "invite", "blocked"),
            listOf(
                (accept as NgpFriendshipAcceptInvitationMutation).input.senderId,
                (decline as NgpFriendshipRejectInvitationMutation).input.senderId,
                (unblock as NgpPlayerPrivacyRemoveBlockMutation).input.playerId,
            ),
        )
    }

    @Test
    fun blockFromTheMenuOpensItsConfirmationAndTheReadBackPlayerStaysBlocked() {
        val blocked = ObjectHolder2(AddPlayerBlockData(PlainObjectTypeAlt2.objectType.name, PlayerBlockSuccess("friend-2"), null, null, null))
        val blockMutation = NgpPlayerPrivacyAddBlockMutation(app.graphql.schema.AddPlayerBlockInput("")).id()
        val repository = FakeGraphQLRepository(answers = mapOf(blockMutation to blocked, playerQuery to playerAnswer(block = IdNotNullType.UNSUPPORTED)))
        val repo = repo(repository)
        val viewModel = ActionViewModel(repo)
        val target = SocialPlayer("friend-2", socialRelationship = SocialRelationship.FRIEND)

        viewModel.eventHandler.onUiEvent(OnBlockPlayerClick(target))
        assertEquals(PendingState(target), viewModel.actionState.value)
        viewModel.eventHandler.onUiEvent(OnBlockPlayerConfirmedClick("friend-2"))

        waitFor { viewModel.itemsByKey.value["friend-2"]?.get(SocialActionType.BLOCK) == BottomSheetStateDefaults }
        assertEquals("friend-2", (repository.sent.first() as NgpPlayerPrivacyAddBlockMutation).input.playerId)
        assertEquals(listOf("friend-2"), runBlocking { repo.observeBlocked().first() }.map { it.id })
    }

    @Test
    fun aSyncedInviteIsCounted() {
        val sender = Sender(
            "", PlayerFields("friend-3", PublicIdentity3(Handle3("cy#4"), null)), PresenceFields(null),
            FriendshipFields(Friendship(FriendshipStatus.UNKNOWN__)), SocialEvidenceFields(emptyList()),
            BlockFields(BlockState(IdNotNullType.UNKNOWN__)),
        )
        val invites = CurrentPlayerData2(NgpCurrentPlayer4("", OnNGPCurrentPlayer2("me", listOf(
            FriendshipReceivedInvitation("2026-01-01T00:00:00.000Z", sender),
        ))))
        val repository = FakeGraphQLRepository(invites)
        val repo = repo(repository)

        runBlocking { repo.markRead() }

        assertTrue(repository.sent.single() is CurrentPlatformGameQuery)
        assertEquals(1, runBlocking { repo.session.first() })
    }

    @Test
    fun eachListRowOffersTheActionsOfItsKind() {
        val sent = mutableListOf<UiEvent>()
        val handler = UiEventHandler { sent += it }
        fun p(id: String) = SocialPlayer(id, socialRelationship = SocialRelationship.NONE)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                SectionItemRow(InviteItem(p("invite")), Modifier, emptyMap<Any, Any>(), handler)
                SectionItemRow(MyFriendItem(p("friend")), Modifier, emptyMap<Any, Any>(), handler)
                SectionItemRow(SuggestedFriendItem(p("suggested")), Modifier, emptyMap<Any, Any>(), handler)
                SectionItemRow(BlockedPlayerItem(p("blocked")), Modifier, emptyMap<Any, Any>(), handler)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        fun rootOf(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }
        rootOf(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            .forEach { it() }

        // Every row opens its player; besides, invites are declined or accepted, suggestions invited, blocked players unblocked.
        assertEquals(
            setOf(
                OnPlayerRowClick("invite"), OnIncomingInviteDeclineClick("invite"), OnIncomingInviteAcceptClick("invite"),
                OnPlayerRowClick("friend"), OnPlayerRowClick("suggested"), OnSendInviteClick("suggested"),
                OnPlayerRowClick("blocked"), OnUnblockPlayerClick("blocked"),
            ),
            sent.toSet(),
        )
    }

    @Test
    fun theActionSheetOffersTheActionsOfTheStoredRelationshipAndRemoveFriendIsSent() {
        val sent = mutableListOf<UiEvent>()
        val handler = UiEventHandler { sent += it }
        val friend = SocialPlayer("friend", socialRelationship = SocialRelationship.FRIEND)
        val blocked = SocialPlayer("blocked", socialRelationship = SocialRelationship.BLOCKED)
        val suggested = SocialPlayer("suggested", socialRelationship = SocialRelationship.RECOMMENDED)
        // Each menu opens in a popup with a root of its own, which polls its place every frame: frames
        // run only as the clock is moved on.
        val roots = mutableListOf<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                listOf(friend, blocked, suggested).forEach { player ->
                    BoxWithConstraints { SocialActionsContent(player, persistentMapOf(), handler) { _, _ -> }.renderSocialActions(this) }
                }
            }
        }
        // The first round opens the three menus, the second clicks their entries.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
                .forEach { it() }
        }
        ViewRootForTest.onViewCreatedCallback = null

        assertEquals(
            setOf(
                OnRemoveFriendClick("friend"), OnBlockPlayerClick(friend), OnReportPlayerClick(friend),
                OnUnblockPlayerClick("blocked"), OnReportPlayerClick(blocked),
                OnBlockPlayerClick(suggested), OnReportPlayerClick(suggested),
            ),
            sent.toSet(),
        )
        val repository = FakeGraphQLRepository()
        ActionViewModel(repo(repository)).eventHandler.onUiEvent(sent.first { it is OnRemoveFriendClick })
        waitFor { repository.sent.isNotEmpty() }
        assertEquals("friend", (repository.sent.single() as NgpFriendshipRemoveFriendMutation).input.playerId)
    }
}
