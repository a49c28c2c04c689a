/*
 * The constant order fixes each ordinal, so inserting a constant shifts the ordinals of all that
 * follow.
 */
package com.netflix.cl.model;

/** Values of the client-logging field CommandValue. */
public enum CommandValue {
    SelectCommand,
    ViewGameDetailsCommand,
    ViewAccountMenuCommand,
    ShowCommand,
    ResumeGameCommand,
    PlayGameCommand,
    LearnMoreCommand,
    HideCommand,
    GameLaunchCommand,
    GameInstallCommand
}
